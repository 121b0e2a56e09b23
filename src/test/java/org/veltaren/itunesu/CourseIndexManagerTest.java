/*
 * Adds course ids to the index, deletes one present and one absent id, then checks the listing and
 * that the index lives as course.index in the plug-in config folder.
 */
package org.veltaren.itunesu;

import static org.junit.Assert.*;

import blackboard.platform.plugin.PlugInUtil;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class CourseIndexManagerTest {

	@Test
	public void addsListsAndDeletesCourseIds() throws Exception {
		CourseIndexManager.addCourseId("IDX1");
		CourseIndexManager.addCourseId("IDX2");
		// A repeated add must not fail; only membership is checked, not how often IDX1 is listed.
		CourseIndexManager.addCourseId("IDX1");
		List ids = Collections.list(CourseIndexManager.getCourseIds());
		assertTrue(ids.contains("IDX1") && ids.contains("IDX2"));

		CourseIndexManager.deleteCourseId("IDX2");
		CourseIndexManager.deleteCourseId("ABSENT");
		ids = Collections.list(CourseIndexManager.getCourseIds());
		assertTrue(ids.contains("IDX1"));
		assertFalse(ids.contains("IDX2"));
		assertTrue(new File(PlugInUtil.getConfigDirectory("ITUN", "plgnhndl"), "course.index").isFile());
	}

}
