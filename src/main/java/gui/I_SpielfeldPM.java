/*
 * Presentation model for the playing field with three towers. It supplies the towers, the height
 * choices, the list of moves, the replay interval and the record flag, and receives button presses
 * and height selection from the view.
 */
package gui;

import domain.Bewegung;
import domain.BewegungContainer;
import domain.Turm;

import javax.swing.ComboBoxModel;
import javax.swing.ListModel;

public interface I_SpielfeldPM extends I_AnimatedPM {
	public abstract Turm getTurmLeft();

	public abstract Turm getTurmMiddle();

	public abstract Turm getTurmRight();

	public abstract String getLastBewegung();

	public abstract int getShowIntervalInMilliseconds();
	
	public abstract boolean isStatusRecord();

	/**
	 * Called by the view when the matching button is pressed.
	 */
	public abstract void berechneButtonPressed();

	public abstract void starteButtonPressed();

	public abstract void weiterButtonPressed();

	public abstract void setStatusRecord(boolean status);

	public abstract ComboBoxModel<Integer> getHoeheBox();
	
	public abstract ListModel<Bewegung> getBewegungenModel();

	public abstract void newHoeheSelected();
	
	public abstract BewegungContainer getBewegungenContainer();
	
	public abstract boolean isInIteration();
}
