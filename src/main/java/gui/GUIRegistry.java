/*
 * Maps presentation model names to their GUIs so a model can look up the window it should notify.
 */
package gui;

import java.util.HashMap;
import java.util.Map;

public class GUIRegistry implements I_GUIRegistry {

	private Map<String,AbstractMigLayoutGUI> registry = new HashMap<String, AbstractMigLayoutGUI>(); 
	
	@Override
	public AbstractMigLayoutGUI getGUI(String name){
		return registry.get(name);
	}
	
	@Override
	public boolean hasGUI(String name){
		return registry.containsKey(name);
	}
	
	@Override
	public void setGUI(AbstractMigLayoutGUI gui){
		// The key comes from the GUI's presentation model, so that model must be set before
		// registering; a second GUI under the same name is ignored.
		String name = gui.getPresentationModel().getPMName();
		registry.putIfAbsent(name, gui);
	}
	
	public void setGUI(String name, AbstractMigLayoutGUI gui){
		registry.putIfAbsent(name, gui);
	}				
}
