// Stand-in for Blackboard Learn, the host that loads this plug-in: not its code.
package blackboard.persist.course;

import blackboard.data.course.Course;
import blackboard.persist.PersistenceException;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the courses that Course.persist() stored.
 */
public class CourseDbLoader {

	/**
	 * The stored courses by course id, for this JVM.
	 */
	public static final Map COURSES = new HashMap();

	/**
	 * Gives the loader.
	 */
	public static class Default {

		/**
		 * Gets the loader.
		 */
		public static CourseDbLoader getInstance() {
			return new CourseDbLoader();
		}

	}

	/**
	 * Loads the course with the given course id.
	 */
	public Course loadByCourseId(String courseId) throws PersistenceException {
		Course course = (Course)COURSES.get(courseId);
		if(course == null)
			throw new PersistenceException("No course " + courseId);
		return course;
	}

}
