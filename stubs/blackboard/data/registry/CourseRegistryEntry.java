// Stand-in for Blackboard Learn, the host that loads this plug-in: not its code.
package blackboard.data.registry;

import blackboard.data.ValidationException;
import blackboard.persist.Id;
import blackboard.persist.PersistenceException;
import blackboard.persist.registry.CourseRegistryEntryDbLoader;

import java.util.Arrays;

/**
 * A value kept for a course under a key, in memory for this JVM.
 */
public class CourseRegistryEntry {

	private String key;
	private Id courseId;
	private String value;

	/**
	 * Sets the key.
	 */
	public void setKey(String key) {
		this.key = key;
	}

	/**
	 * Sets the Id of the course.
	 */
	public void setCourseId(Id courseId) {
		this.courseId = courseId;
	}

	/**
	 * Sets the value.
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Gets the value.
	 */
	public String getValue() {
		return this.value;
	}

	/**
	 * Refuses an entry without key or course id.
	 */
	public void validate() throws ValidationException {
		if(this.key == null || this.courseId == null)
			throw new ValidationException("A registry entry needs a key and a course id");
	}

	/**
	 * Stores the entry under its key and course id; a validated entry always stores.
	 */
	public void persist() throws PersistenceException {
		CourseRegistryEntryDbLoader.ENTRIES.put(Arrays.asList(this.key, this.courseId.toExternalString()), this);
	}

}
