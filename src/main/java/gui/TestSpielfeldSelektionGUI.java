/*
 * Starts the stone-selection variant of the playing-field GUI in a 600x300 window that exits on
 * close, relabelling the calculate button.
 */
package gui;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class TestSpielfeldSelektionGUI {
	public static void main(String[] args) {
		JFrame frame = new JFrame("Towers of Hanoi");
		I_SpielfeldPM pm = new SelektionPMTest();
		SpielfeldGUI gui = new SpielfeldSelectionGUI(frame.getContentPane(), pm);
		// The calculate button gets the label "Selektiere Stein" before the window is shown.
		gui.getBerechneButton().setText("Selektiere Stein");
		pm.getGuiRegistry().setGUI(gui);
		frame.pack();
		frame.toFront();
		frame.setSize(600, 300);
		frame.setResizable(true);
		frame.setLocationRelativeTo(null);
		frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		frame.addWindowListener(gui);
		frame.setVisible(true);
	}

}
