/*
 * Presentation model side of animated components: for each name it supplies the model object and
 * the grid cell of its view.
 */
package gui;

public interface I_AnimatedPM extends I_PM{
	
	Object getComponentModel(String name);
	
	int getRowIndex(String name);
	
	int getColumnIndex(String name);
	
	void componentModelChanged(String name);
	
	void removeAnimatedComponent(String name);

	
}
