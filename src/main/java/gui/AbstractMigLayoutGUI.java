/*
 * Base for windows laid out with MigLayout: buildGui installs the subclass's layout on the given
 * container and then draws the fixed parts. As a window listener it tells the presentation model
 * when the window has opened. The presentation model must be set before the window opens, because
 * windowOpened calls it.
 */
package gui;

import domain.ComponentAction;

import java.awt.Container;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import net.miginfocom.swing.MigLayout;

public abstract class AbstractMigLayoutGUI  implements WindowListener {
	private Container container;
	private I_PM presentationModel;

	protected Container getContainer() {
		return container;
	}

	public AbstractMigLayoutGUI(Container container) {
		this.container = container;
	}

	protected abstract MigLayout buildLayout();

	protected abstract void drawFixedComponents();

	protected void buildGui() {
		// The layout is set before drawFixedComponents so components added there get MigLayout
		// constraints.
		MigLayout mgl = buildLayout();
		getContainer().setLayout(mgl);
		drawFixedComponents();
	}
	
	

	@Override
	public void windowOpened(WindowEvent e) {
		// postOpen is where a presentation model can add its animated components; revalidate then
		// lays them out.
		getPresentationModel().postOpen();
		e.getWindow().revalidate();

	}

	@Override
	public void windowActivated(WindowEvent e) {
	}

	@Override
	public void windowClosed(WindowEvent e) {

	}

	@Override
	public void windowClosing(WindowEvent e) {

	}

	@Override
	public void windowDeactivated(WindowEvent e) {

	}

	@Override
	public void windowDeiconified(WindowEvent e) {
		e.getWindow().revalidate();

	}

	@Override
	public void windowIconified(WindowEvent e) {

	}

	/**
	 * Called by the presentation model with a component name and the kind of change.
	 */
	abstract void componentModelChanged(String name, ComponentAction reason);

	
	public I_PM getPresentationModel() {
		return presentationModel;
	}


	public void setPresentationModel(I_PM presentationModel) {
		this.presentationModel = presentationModel;
	}
	

	/*
	 * Die Componente name wird an der Position row und columnn erstellt
	 */
	abstract void redraw(String name, int row, int column, Object animatedObject); 
	

} //End class
