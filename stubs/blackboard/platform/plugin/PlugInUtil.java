// Stand-in for Blackboard Learn, the host that loads this plug-in: not its code.
package blackboard.platform.plugin;

import java.io.File;

/**
 * Finds the folders of the installed plug-ins.
 */
public class PlugInUtil {

	/**
	 * Gets the config folder of a plug-in, plugins/vendorId-handle/config under the folder named
	 * by the system property blackboard.home (default target/blackboard), made when missing.
	 */
	public static File getConfigDirectory(String vendorId, String handle) throws PlugInException {
		File directory = new File(System.getProperty("blackboard.home", "target/blackboard"), "plugins/" + vendorId + "-" + handle + "/config");
		if(!directory.isDirectory() && !directory.mkdirs())
			throw new PlugInException("Cannot make " + directory);
		return directory;
	}

}
