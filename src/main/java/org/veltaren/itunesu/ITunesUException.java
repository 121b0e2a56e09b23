/*
 * Checked exception for the plugin that pairs a message with an integer type code from the
 * constants below, exposed through the public type field.
 */
package org.veltaren.itunesu;

/**
 * A general exception when working with the iTunesU plugin.
 */
public class ITunesUException extends Exception {

	public static final int REGISTRY_EXCEPTION = 0;
	public static final int DESTINATION_NOT_DEFINED = 1;
	public static final int DESTINATION_PENDING = 2;
	public static final int REDIRECT_ERROR = 3;
	public static final int COURSE_DOES_NOT_EXIST = 4;
	
	private static final long serialVersionUID = -4784258880366732713L;

	/**
	 * The constructor always overwrites this default, and it accepts any int without checking it
	 * against the constants.
	 */
	public int type = REGISTRY_EXCEPTION;
	
	public ITunesUException(String message, int type) {
		super(message);
		this.type = type;
	}
	
}
