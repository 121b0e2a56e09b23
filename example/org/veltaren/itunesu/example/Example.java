package org.veltaren.itunesu.example;

import blackboard.data.course.Course;

import org.veltaren.itunesu.AdminUtil;
import org.veltaren.itunesu.CourseIndexManager;
import org.veltaren.itunesu.CourseRegistryManager;
import org.veltaren.itunesu.Mapping;

import java.util.Iterator;

/**
 * Plays the part of Blackboard Learn: registers courses with the plug-in, prints the available
 * mappings and, when the system property mail.to is set, mails them to that address.
 */
public class Example {

	/**
	 * Takes the arguments as triples: courseId title destination.
	 * 
	 * @param args the triples
	 * @throws Exception
	 */
	public static void main(String[] args) throws Exception {

		for(int i = 0; i < args.length; i += 3) {
			Course course = new Course();
			course.setCourseId(args[i]);
			course.setTitle(args[i + 1]);
			course.persist();
			CourseIndexManager.addCourseId(args[i]);
			CourseRegistryManager.setRegistry("Destination", args[i + 2], course.getId());
		}

		StringBuffer lines = new StringBuffer();
		Iterator mappings = AdminUtil.getAvailableMappings().iterator();
		while(mappings.hasNext()) {
			Mapping mapping = (Mapping)mappings.next();
			lines.append(mapping.getCourseName() + "\t" + mapping.getStatus() + "\t" + mapping.getDestination() + "\t" + mapping.courseId + "\n");
		}
		System.out.print(lines);

		String to = System.getProperty("mail.to");
		if(to != null)
			AdminUtil.sendMessage(to, to, "Available mappings", lines.toString());

	}

}
