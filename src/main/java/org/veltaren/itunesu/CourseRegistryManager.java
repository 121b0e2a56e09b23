package org.veltaren.itunesu;

import blackboard.data.ValidationException;
import blackboard.data.registry.CourseRegistryEntry;
import blackboard.persist.Id;
import blackboard.persist.PersistenceException;
import blackboard.persist.registry.CourseRegistryEntryDbLoader;
import blackboard.persist.registry.CourseRegistryEntryDbPersister;

/**
 * Manages all registry entries for this unique plugin.
 */
public class CourseRegistryManager {

	/**
	 * Every key the three methods use is this prefix plus the name, e.g. "Destination" becomes
	 * "iTunesU_plugin_Destination".
	 */
	public static final String REGISTRY_PREFIX = "iTunesU_plugin_";

	/**
	 * Sets a registry in Blackboard.  The system prefixes the registryName
	 * with iTunesU_plugin_ before it is stored.  
	*/
	public static void setRegistry(String registryName, String registryValue, Id courseId) throws ITunesUException {

		CourseRegistryEntry reg = null;
		String registryKeyName = REGISTRY_PREFIX + registryName;

		try {
			// Any exception from the load, not only a missing entry, leads to a fresh entry being
			// written.
			reg = CourseRegistryEntryDbLoader.Default.getInstance().loadByKeyAndCourseId(registryKeyName, courseId);
		}
		catch (Exception e) {
			// new
			reg = new CourseRegistryEntry();
		}

		// Key and course id are set even on a loaded entry, since a fresh one has neither.
		reg.setKey(registryKeyName);
		reg.setCourseId(courseId);
		reg.setValue(registryValue);

		try {
			// Both validation and persistence failures reach callers as REGISTRY_EXCEPTION
			// carrying the original message.
			reg.validate();
			reg.persist();
		}
		catch (PersistenceException e) {
			throw new ITunesUException(e.getMessage(), ITunesUException.REGISTRY_EXCEPTION);
		}
		catch (ValidationException e) {
			throw new ITunesUException(e.getMessage(), ITunesUException.REGISTRY_EXCEPTION);
		}

	}

	/**
	 * Gets a registry value based on the registryName provided.  The 
	 * system prefixes the name before it is searched Blackboard.
	 */
	public static String getRegistryValue(String registryName, Id courseId) throws ITunesUException {

		CourseRegistryEntry reg = null;
		String registryKeyName = REGISTRY_PREFIX + registryName;

		try {
			reg = CourseRegistryEntryDbLoader.Default.getInstance().loadByKeyAndCourseId(registryKeyName, courseId);
			// A missing entry or any other failure becomes REGISTRY_EXCEPTION;
			// getAvailableMappings relies on this throwing to drop the course.
			return reg.getValue();
		}
		catch (Exception e) {
			throw new ITunesUException(e.getMessage(), ITunesUException.REGISTRY_EXCEPTION);
		}

	}

	/**
	 * Deletes a registry value based on the registryName provided.  The 
	 * system prefixes the name before it is searched Blackboard.
	 */
	public static void deleteRegistry(String registryName, Id courseId) throws ITunesUException {

		String registryKeyName = REGISTRY_PREFIX + registryName;

		try {
			CourseRegistryEntryDbPersister.Default.getInstance().deleteByKeyAndCourseId(registryKeyName, courseId);
		}
		catch (Exception e) {
			throw new ITunesUException(e.getMessage(), ITunesUException.REGISTRY_EXCEPTION);
		}

	}

}
