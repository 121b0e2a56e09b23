package org.veltaren.itunesu;

import blackboard.platform.plugin.PlugInException;
import blackboard.platform.plugin.PlugInUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Manages the file that keeps all mappings/registered courses with this
 * plugin. 
 */
public class CourseIndexManager {

	/**
	 * Cached after the first lookup, so the config directory is resolved once per class load.
	 */
	private static File INDEX_FILE = null;

	/**
	 * Gets the file that contains the course index.
	 * 
	 * @return the course index file, created if missing
	 * @throws PlugInException
	 * @throws IOException
	 */
	private static File getIndexFile() throws PlugInException, IOException {

		if(INDEX_FILE == null) {

			INDEX_FILE = new File(PlugInUtil.getConfigDirectory("ITUN", "plgnhndl"), "course.index");
			// Created empty so that later loads find a file instead of failing.
			if(!INDEX_FILE.exists())
				INDEX_FILE.createNewFile();

		}

		return INDEX_FILE;
	}

	/**
	 * Gets the course ids. 
	 * 
	 * @return the course ids stored in the index
	 * @throws PlugInException
	 * @throws IOException
	 */
	public static synchronized Enumeration getCourseIds() throws PlugInException, IOException {	

		File indexFile = getIndexFile();
		Properties props = new Properties();
		FileInputStream fis = new FileInputStream(indexFile);
		try {
			props.load(fis);
		}
		finally {
			fis.close();
		}

		// Only the keys hold course ids; the values are empty and the key order is unspecified.
		return props.propertyNames();

	}

	/**
	 * Adds a course id to the course index 
	 * 
	 * @param courseId
	 * @throws PlugInException
	 * @throws IOException
	 */
	public static synchronized void addCourseId(String courseId) throws PlugInException, IOException {

		File indexFile = getIndexFile();
		Properties props = new Properties();
		FileInputStream fis = new FileInputStream(indexFile);
		try {
			props.load(fis);
		}
		finally {
			fis.close();
		}

		// Adding an id that is already present leaves the index content unchanged, but the whole
		// file is still rewritten.
		props.put(courseId, "");
		FileOutputStream fos = new FileOutputStream(indexFile);
		try {
			props.store(fos, "");
		}
		finally {
			fos.close();
		}

	}

	/**
	 * Deletes a course id from the course index 
	 * 
	 * @param courseId
	 * @throws PlugInException
	 * @throws IOException
	 */
	public static synchronized void deleteCourseId(String courseId) throws PlugInException, IOException {

		File indexFile = getIndexFile();
		Properties props = new Properties();
		FileInputStream fis = new FileInputStream(indexFile);
		try {
			props.load(fis);
		}
		finally {
			fis.close();
		}

		// Removing an absent id is not an error.
		props.remove(courseId);
		FileOutputStream fos = new FileOutputStream(indexFile);
		try {
			props.store(fos, "");
		}
		finally {
			fos.close();
		}

	}

}
