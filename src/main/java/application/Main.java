/*
 * Starts the Swing window. It checks for exactly one argument and parses it as the height of the
 * left tower, then presets that height in the SpielfeldPM height box. It builds the SpielfeldGUI
 * on the frame's content pane and registers that GUI back with the pm before showing the frame.
 */
package application;

import gui.AbstractMigLayoutGUI;
import gui.SpielfeldGUI;
import gui.SpielfeldPM;

import javax.swing.JFrame;

public class Main {
	public static void main(String[] args) {
		if (args.length != 1) {
			System.out.println("Erwarte genau ein Argument. Die Hoehe des linken Turms als Integerwert");
			return;
		}
		// A non-numeric argument throws NumberFormatException here, before any window is created.
		Integer hoehe = new Integer(args[0]);

		JFrame frame = new JFrame("Towers of Hanoi");
		SpielfeldPM pm = new SpielfeldPM();
		pm.getHoeheBox().setSelectedItem(hoehe);
		
		AbstractMigLayoutGUI gui = new SpielfeldGUI(frame.getContentPane(), pm);
		pm.getGuiRegistry().setGUI(gui);
		
		frame.pack();
		frame.toFront();
		frame.setSize(600, 300);
		
		frame.setResizable(true);
		frame.setLocationRelativeTo(null);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.addWindowListener(gui);

		frame.setVisible(true);
	}
}
