package org.veltaren.itunesu;

/**
 * A simple class that defines a course mapping - moves courseName,
 * courseId, destination and status together.
 */
public class Mapping {
	
	public String destination = "";
	public String courseName = "";
	public String courseId = "";
	public String status = "";
	
	public Mapping(String destination, String courseName, String courseId) {
		this.courseName = courseName;
		this.courseId = courseId;
		// "PENDING" is a marker, not a destination: it sets status Pending with an empty
		// destination. A null destination throws NullPointerException.
		if(destination.equals("PENDING")) {
			this.status = "Pending";
			this.destination = "";
		}
		else {
			this.status = "Active";
			this.destination = destination;
		}
	}
	
	public String getCourseName() {
		return this.courseName;
	}
	
	public String getStatus() {
		return this.status;
	}
	
	public String getDestination() {
		return this.destination;
	}
	
}
