/*
 * Checks that setRegistry stores and then replaces a course's value under a key and that
 * deleteRegistry removes it. Both a lookup after removal and a store that fails validation must
 * come out as ITunesUException of type REGISTRY_EXCEPTION.
 */
package org.veltaren.itunesu;

import static org.junit.Assert.*;

import blackboard.data.course.Course;
import blackboard.persist.Id;

import org.junit.Test;

public class CourseRegistryManagerTest {

	@Test
	public void setsOverwritesGetsAndDeletesValues() throws Exception {
		Course course = new Course();
		course.setCourseId("REG1");
		course.persist();
		Id id = course.getId();

		CourseRegistryManager.setRegistry("Destination", "first", id);
		assertEquals("first", CourseRegistryManager.getRegistryValue("Destination", id));
		CourseRegistryManager.setRegistry("Destination", "second", id);
		assertEquals("second", CourseRegistryManager.getRegistryValue("Destination", id));

		CourseRegistryManager.deleteRegistry("Destination", id);
		ITunesUException e = assertThrows(ITunesUException.class, () -> CourseRegistryManager.getRegistryValue("Destination", id));
		assertEquals(ITunesUException.REGISTRY_EXCEPTION, e.type);
	}

	@Test
	public void failedValidationIsRegistryException() {
		// A null course Id fails CourseRegistryEntry.validate(), which needs both a key and a
		// course id.
		ITunesUException e = assertThrows(ITunesUException.class, () -> CourseRegistryManager.setRegistry("Destination", "site", null));
		assertEquals(ITunesUException.REGISTRY_EXCEPTION, e.type);
	}

}
