/*
 * Looks up GUIs by name; setGUI takes the name from the GUI itself.
 */
package gui;

public interface I_GUIRegistry {
		
	public abstract AbstractMigLayoutGUI getGUI(String name);
	
	public abstract boolean hasGUI(String name);
	
	public abstract void setGUI(AbstractMigLayoutGUI gui);
	
}
