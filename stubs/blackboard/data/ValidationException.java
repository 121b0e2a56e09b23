// Stand-in for Blackboard Learn, the host that loads this plug-in: not its code.
package blackboard.data;

/**
 * A data object that fails its validation.
 */
public class ValidationException extends Exception {

	/**
	 * Makes the exception with the given message.
	 */
	public ValidationException(String message) {
		super(message);
	}

}
