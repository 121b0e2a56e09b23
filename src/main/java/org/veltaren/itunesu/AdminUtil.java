package org.veltaren.itunesu;

import blackboard.data.course.Course;
import blackboard.persist.course.CourseDbLoader;
import blackboard.platform.plugin.PlugInException;
import blackboard.platform.plugin.PlugInUtil;

import com.oreilly.servlet.MailMessage;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Utility methods for administrator related functions. 
 */
public class AdminUtil {

	/**
	 * Gets the available course mappings existing at this time.
	 * ArrayList contains Mapping.
	 * 
	 * @return the list of mappings for the indexed courses
	 */
	public static ArrayList getAvailableMappings() throws PlugInException, IOException {

		ArrayList returnList = new ArrayList();

		Enumeration ids = CourseIndexManager.getCourseIds();
		while(ids.hasMoreElements()) {
			// Any failure for one id, such as an unknown course, a missing Destination entry or a
			// null destination, is swallowed and that course is left out, so the list may be
			// shorter than the index.
			try {
				String cid = (String)ids.nextElement();
				Course course = CourseDbLoader.Default.getInstance().loadByCourseId(cid);
				String destination = CourseRegistryManager.getRegistryValue("Destination", course.getId());
				// The mapping carries the external form of the loaded course's Id, not the index
				// key cid.
				Mapping mapping = new Mapping(destination, course.getTitle(), course.getId().toExternalString());
				returnList.add(mapping);
			}
			catch (Exception e) {}
		}

		return returnList;

	}

	/**
	 * Sends a message to the provided recipient. The mail host is read from
	 * the iTunesU_mailhost property in the plugin's config.properties and
	 * defaults to localhost.
	 * 
	 * @param fromEmail
	 * @param toEmail
	 * @param subject
	 * @param body
	 * @throws IOException
	 */
	public static void sendMessage(String fromEmail, String toEmail, String subject, String body) throws IOException {

		String mailhost = "localhost";

		// get any configurations available
		try {

			// Any failure here leaves mailhost at localhost; only the send below reports errors to
			// the caller.
			File directory = PlugInUtil.getConfigDirectory("ITUN", "plgnhndl");
			File file = new File(directory, "config.properties");
			if(file.exists()) {

				FileInputStream fis = new FileInputStream(file);
				Properties props = new Properties();
				try {
					props.load(fis);
					mailhost = props.getProperty("iTunesU_mailhost", mailhost);
				}
				finally {
					fis.close();
				}

			}

		}
		catch (Exception e) {}

		MailMessage msg = new MailMessage(mailhost);
		msg.from(fromEmail);
		msg.to(toEmail);
		msg.setSubject(subject);
		PrintStream out = msg.getPrintStream();
		out.println(body);
		msg.sendAndClose();

	}

}
