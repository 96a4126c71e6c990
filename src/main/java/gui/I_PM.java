/*
 * Presentation model basics: an optional parent, a name used as registry key, the registry and GUI
 * it is shown in, and a hook run after the window opens.
 */
package gui;

public interface I_PM {
	
	public abstract boolean hasParent();

	public abstract I_PM getParent();
	

	public abstract String getPMName();
	
	public abstract I_GUIRegistry getGuiRegistry();
	
	public abstract AbstractMigLayoutGUI getGUI();
	
	public abstract void postOpen();

}
