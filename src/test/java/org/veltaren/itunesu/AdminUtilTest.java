/*
 * Tests AdminUtil against in-memory courses, registry values and a local SMTP server. Before each
 * test, config.properties in the plug-in config folder is rewritten so the mail host is 127.0.0.2.
 * The mapping test builds indexed courses and Destination values, then reads back
 * getAvailableMappings(). The mail tests either start a Wiser server on that address or rely on
 * nothing listening there.
 */
package org.veltaren.itunesu;

import static org.junit.Assert.*;

import blackboard.data.course.Course;
import blackboard.platform.plugin.PlugInUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;

import javax.mail.Message;
import javax.mail.internet.MimeMessage;

import org.junit.Before;
import org.junit.Test;
import org.subethamail.wiser.Wiser;

public class AdminUtilTest {

	/**
	 * This runs before every test, so sendMessage sees the same mail host whatever test ran
	 * earlier; the file is overwritten, not appended to.
	 */
	@Before
	public void pointMailhostAtThisMachine() throws Exception {
		FileWriter config = new FileWriter(new File(PlugInUtil.getConfigDirectory("ITUN", "plgnhndl"), "config.properties"));
		config.write("iTunesU_mailhost=127.0.0.2\n");
		config.close();
	}

	private static Course indexedCourse(String courseId, String title) throws Exception {
		Course course = new Course();
		course.setCourseId(courseId);
		course.setTitle(title);
		course.persist();
		CourseIndexManager.addCourseId(courseId);
		return course;
	}

	@Test
	public void mapsIndexedCoursesWithDestination() throws Exception {
		Course active = indexedCourse("MAP1", "Biology");
		Course pending = indexedCourse("MAP2", "Chemistry");
		indexedCourse("MAP3", "No destination");
		// An indexed id with no stored course, and MAP3 with no Destination, are both expected to
		// be left out, which is why the count below is 2.
		CourseIndexManager.addCourseId("NOT_A_COURSE");
		CourseRegistryManager.setRegistry("Destination", "bio-site", active.getId());
		CourseRegistryManager.setRegistry("Destination", "PENDING", pending.getId());

		// The map is keyed by the mapping's courseId, which holds the Id's external form such as
		// _1_1, not MAP1.
		Map byId = new HashMap();
		for(Object mapping : AdminUtil.getAvailableMappings())
			byId.put(((Mapping)mapping).courseId, mapping);
		assertEquals(2, byId.size());
		Mapping mapping = (Mapping)byId.get(active.getId().toExternalString());
		assertEquals("Biology Active bio-site", mapping.getCourseName() + " " + mapping.getStatus() + " " + mapping.getDestination());
		mapping = (Mapping)byId.get(pending.getId().toExternalString());
		// A Destination of PENDING is expected to give status Pending and an empty destination, so
		// the string ends in a space.
		assertEquals("Chemistry Pending ", mapping.getCourseName() + " " + mapping.getStatus() + " " + mapping.getDestination());
	}

	@Test
	public void sendsThroughTheConfiguredMailhost() throws Exception {
		Wiser server = new Wiser(25);
		server.getServer().setBindAddress(InetAddress.getByName("127.0.0.2"));
		server.start();
		try {
			AdminUtil.sendMessage("admin@example.edu", "staff@example.edu", "Mappings", "Biology Active");
			assertEquals(1, server.getMessages().size());
			MimeMessage message = server.getMessages().get(0).getMimeMessage();
			assertEquals("admin@example.edu", message.getFrom()[0].toString());
			assertEquals("staff@example.edu", message.getRecipients(Message.RecipientType.TO)[0].toString());
			assertEquals("Mappings", message.getSubject());
			assertEquals("Biology Active", message.getContent().toString().trim());
		}
		finally {
			// Stopping in finally frees the port even when an assertion fails, so the next test
			// finds no server.
			server.stop();
		}
	}

	@Test
	public void sendFailsWithNoServerListening() {
		assertThrows(IOException.class, () -> AdminUtil.sendMessage("admin@example.edu", "staff@example.edu", "Mappings", "body"));
	}

}
