// Stand-in for Blackboard Learn, the host that loads this plug-in: not its code.
package blackboard.data.course;

import blackboard.persist.Id;
import blackboard.persist.course.CourseDbLoader;

/**
 * A course, kept in memory for this JVM.
 */
public class Course {

	private static int count = 0;

	private String courseId;
	private String title;
	private Id id;

	/**
	 * Sets the course id, such as BIO101.
	 */
	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	/**
	 * Sets the title.
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Gets the title.
	 */
	public String getTitle() {
		return this.title;
	}

	/**
	 * Gets the Id given by persist(), or null before it.
	 */
	public Id getId() {
		return this.id;
	}

	/**
	 * Stores the course under its course id, giving it an Id such as _12_1 the first time.
	 */
	public void persist() {
		if(this.id == null)
			this.id = new Id("_" + (++count) + "_1");
		CourseDbLoader.COURSES.put(this.courseId, this);
	}

}
