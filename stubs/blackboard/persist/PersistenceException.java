// Stand-in for Blackboard Learn, the host that loads this plug-in: not its code.
package blackboard.persist;

/**
 * A failure to load, store or delete data.
 */
public class PersistenceException extends Exception {

	/**
	 * Makes the exception with the given message.
	 */
	public PersistenceException(String message) {
		super(message);
	}

}
