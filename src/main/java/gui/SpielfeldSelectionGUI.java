/*
 * Reuses the playing-field GUI for choosing a stone, hiding the start and continue buttons.
 */
package gui;

import java.awt.Container;

public class SpielfeldSelectionGUI extends SpielfeldGUI {

	public SpielfeldSelectionGUI(Container container,
			I_SpielfeldPM presentationModel) {
		super(container, presentationModel);
	}

	@Override
	protected void enableDisableWidgets() {
		getStarteButton().setVisible(false);
		getWeiterButton().setVisible(false);
	}
    
}
