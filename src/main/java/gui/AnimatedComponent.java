package gui;

import javax.swing.JComponent;

/*
 * Diese Klasse ist dazu da, ein JComponent and die im Hintergrund laufende Objekte, welche ein CompenentModel darstellen,
 *  zu koppeln. 
 */
public class AnimatedComponent {

	private static final long serialVersionUID = 1L;

	/**
	 * Replaceable, because a move swaps in a newly built component while the model stays the same.
	 */
	private JComponent component; //since we need to modify it
	private Object componentModel;
	
	private boolean isSelected;

	public AnimatedComponent(JComponent component, Object componentModel) {
		this.component = component;
		this.componentModel = componentModel;
	}
	
	public JComponent getComponent() {
		return component;
	}
	
	public void setComponent(JComponent component){
		this.component = component;
	}

	public Object getComponentModel() {
		return componentModel;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
	
	/**
	 * Lays out and repaints only this component; the surrounding container is not laid out again
	 * here.
	 */
	protected void paintComponent(){
		getComponent().doLayout();
		getComponent().repaint();
	}

}
