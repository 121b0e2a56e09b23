// Stand-in for Blackboard Learn, the host that loads this plug-in: not its code.
package blackboard.platform.plugin;

/**
 * A failure of the plug-in framework.
 */
public class PlugInException extends Exception {

	/**
	 * Makes the exception with the given message.
	 */
	public PlugInException(String message) {
		super(message);
	}

}
