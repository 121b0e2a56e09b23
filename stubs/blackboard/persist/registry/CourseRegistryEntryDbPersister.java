// Stand-in for Blackboard Learn, the host that loads this plug-in: not its code.
package blackboard.persist.registry;

import blackboard.persist.Id;

import java.util.Arrays;

/**
 * Deletes course registry entries.
 */
public class CourseRegistryEntryDbPersister {

	/**
	 * Gives the persister.
	 */
	public static class Default {

		/**
		 * Gets the persister.
		 */
		public static CourseRegistryEntryDbPersister getInstance() {
			return new CourseRegistryEntryDbPersister();
		}

	}

	/**
	 * Deletes the entry with the given key for the given course; an absent one is no error.
	 */
	public void deleteByKeyAndCourseId(String key, Id courseId) {
		CourseRegistryEntryDbLoader.ENTRIES.remove(Arrays.asList(key, courseId.toExternalString()));
	}

}
