// Stand-in for Blackboard Learn, the host that loads this plug-in: not its code.
package blackboard.persist;

/**
 * The id of a stored object, such as _12_1.
 */
public class Id {

	private String externalString;

	/**
	 * Makes the id with the given external form.
	 */
	public Id(String externalString) {
		this.externalString = externalString;
	}

	/**
	 * Gets the external form of the id.
	 */
	public String toExternalString() {
		return this.externalString;
	}

}
