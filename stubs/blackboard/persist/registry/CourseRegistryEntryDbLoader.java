// Stand-in for Blackboard Learn, the host that loads this plug-in: not its code.
package blackboard.persist.registry;

import blackboard.data.registry.CourseRegistryEntry;
import blackboard.persist.Id;
import blackboard.persist.PersistenceException;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Loads the course registry entries that CourseRegistryEntry.persist() stored.
 */
public class CourseRegistryEntryDbLoader {

	/**
	 * The stored entries by [key, course Id's external form], for this JVM.
	 */
	public static final Map ENTRIES = new HashMap();

	/**
	 * Gives the loader.
	 */
	public static class Default {

		/**
		 * Gets the loader.
		 */
		public static CourseRegistryEntryDbLoader getInstance() {
			return new CourseRegistryEntryDbLoader();
		}

	}

	/**
	 * Loads the entry with the given key for the given course.
	 */
	public CourseRegistryEntry loadByKeyAndCourseId(String key, Id courseId) throws PersistenceException {
		CourseRegistryEntry entry = (CourseRegistryEntry)ENTRIES.get(Arrays.asList(key, courseId.toExternalString()));
		if(entry == null)
			throw new PersistenceException("No registry entry " + key + " for course " + courseId.toExternalString());
		return entry;
	}

}
