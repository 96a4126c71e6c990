/*
 * Keeps a name-keyed map of AnimatedComponent pairs, each coupling a Swing component to the model
 * object the presentation model returns for that name. It reacts to change notifications by
 * adding, removing, reselecting or moving that component in the container. Subclasses supply how a
 * component is built from its model, how selection is shown, and how a grid row and column become
 * a layout constraint string. Position and model data come from the presentation model, which has
 * to be an I_AnimatedPM.
 */
package gui;

import domain.ComponentAction;

import java.awt.Container;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;

/*
 * Diese abstrakte Klasse wird verwendet, wenn wir JComponens verwenden möchten, die auf einem Model basieren.
 * 
 */
public abstract class AbstractAnimatedComponentsGUI extends AbstractMigLayoutGUI{
		
	/**
	 * Keyed by component name; an entry is created on ADD or by getOrCreateComponent and dropped
	 * on REMOVE.
	 */
	private Map<String,AnimatedComponent> componentsMap = new HashMap<String,AnimatedComponent>();

	public AbstractAnimatedComponentsGUI(Container container) {
		super(container);
	}
	
	/**
	 * Returns the cached pair for name; only the first call fetches the model and wraps the passed
	 * component, so later calls ignore comp.
	 */
	protected AnimatedComponent getOrCreateComponent(String name,JComponent comp){
		if(!componentsMap.containsKey(name)){
			Object animatedObject = getPresentationModel().getComponentModel(name);
			componentsMap.put(name, new AnimatedComponent(comp, animatedObject));
		}		
		return componentsMap.get(name);
	}
	
	
	@Override
	void componentModelChanged(String name, ComponentAction reason) {
		// Fetched for every reason, but only the ADD branch uses it.
		Object animatedObject = getPresentationModel().getComponentModel(name);
		
		// REMOVE expects an entry for name to exist; the component leaves the container before the
		// map entry goes, and then the presentation model is told to drop it.
		if(reason == ComponentAction.REMOVE){
			AnimatedComponent comp = componentsMap.get(name);
			getContainer().remove(comp.getComponent());
			componentsMap.remove(name);
			getPresentationModel().removeAnimatedComponent(name);
			getContainer().repaint();
		}
		
		if(reason == ComponentAction.ADD){
			int row = getPresentationModel().getRowIndex(name);
			int column = getPresentationModel().getColumnIndex(name);
			String posString = getPositionString(row, column);
			JComponent comp = this.createComponent(animatedObject);
			AnimatedComponent animatedComponent = new AnimatedComponent(comp, animatedObject);
			// putIfAbsent leaves an existing map entry for this name untouched.
			componentsMap.putIfAbsent(name, animatedComponent);
			getContainer().add(comp, posString);
			animatedComponent.paintComponent();
			getContainer().doLayout();
		}
		
		if(reason == ComponentAction.SELECT){
			AnimatedComponent animatedComp = componentsMap.get(name); 
			selectComponent(animatedComp);
			animatedComp.paintComponent();
		}
		
		// MOVE builds a new Swing component from the stored model instead of relocating the old
		// one, because the constraint string is given only when adding; the new component goes to
		// the row and column the presentation model now reports.
		if(reason == ComponentAction.MOVE){
			AnimatedComponent animatedComp = componentsMap.get(name); 			
			getContainer().remove(animatedComp.getComponent());
			int row = getPresentationModel().getRowIndex(name);
			int column = getPresentationModel().getColumnIndex(name);
			String posString = getPositionString(row, column);
			animatedComp.setComponent(createComponent(animatedComp.getComponentModel()));
			getContainer().add(animatedComp.getComponent(), posString);
			animatedComp.paintComponent();
			
			getContainer().doLayout();
			getContainer().repaint();
		}
		
	}


	@Override
	public I_AnimatedPM getPresentationModel() {
		// The cast throws ClassCastException if the model set on this GUI is not an I_AnimatedPM.
		return (I_AnimatedPM) super.getPresentationModel();
	}


	protected abstract JComponent createComponent(Object componentModel);

	protected abstract void selectComponent(AnimatedComponent animatedComp); 

	protected abstract String getPositionString(int row, int column);
	
}
