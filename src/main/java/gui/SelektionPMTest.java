/*
 * Test presentation model for the playing field that uses only a left tower of seven stones and
 * exercises selection. After the window opens, postOpen builds a seven-stone tower and asks the
 * registered GUI to add one component per stone, named stein1 to stein7. Pressing the calculate
 * button marks the stone whose width equals the chosen height and sends a SELECT for each of the
 * seven names. Names map back to stones by parsing the number after the prefix "stein". Most other
 * methods return fixed values or do nothing.
 */
package gui;

import domain.Bewegung;
import domain.BewegungContainer;
import domain.ComponentAction;
import domain.I_HanoiClient;
import domain.PositionHanoi;
import domain.Stein;
import domain.Turm;

import java.util.List;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.ListModel;

public class SelektionPMTest implements I_SpielfeldPM, I_HanoiClient {

	/**
	 * The GUI has to be registered here under getPMName for getGUI to find it.
	 */
	private I_GUIRegistry guiRegistry = new GUIRegistry();

	private ComboBoxModel<Integer> hoeheBox = null;
	private ListModel<Bewegung> bewegungenModel = null;
	/**
	 * createLeftTurm in postOpen replaces this tower, so the models the GUI fetches come from the
	 * new one.
	 */
	private Turm leftTurm = new Turm(1, 7);
	private boolean statusRecord = true;

	@Override
	public boolean isStatusRecord() {
		return statusRecord;
	}

	@Override
	public void setStatusRecord(boolean statusRecord) {
		this.statusRecord = statusRecord;
	}

	public SelektionPMTest() { // Konstruktor
		// Zahlen von eins bis sieben in einem Integer[] Array speichern
		// um sie später in der JComboBox einsetzen zu können
		Integer[] intArray = new Integer[] { 1, 2, 3, 4, 5, 6, 7 };
		// Heights one to seven; selecting index 6 below, the last entry, preselects 7.
		this.hoeheBox = new DefaultComboBoxModel<Integer>(intArray);

		// Zeigt an welcher Wert grade ausgewählt wurde (wird nachher angezeigt)
		this.hoeheBox.setSelectedItem(this.hoeheBox.getElementAt(6));

		// The list holds one fixed move so the move list has something to show.
		this.bewegungenModel = new DefaultListModel<Bewegung>();
		DefaultListModel<Bewegung> mdl = (DefaultListModel<Bewegung>) this.bewegungenModel;
		mdl.addElement(new Bewegung(1, PositionHanoi.LEFT, PositionHanoi.RIGHT));
	}

	@Override
	public Turm getTurmLeft() {
		return leftTurm;
	}

	@Override
	public Turm getTurmMiddle() {
		return null;
	}

	@Override
	public Turm getTurmRight() {
		return null;
	}

	@Override
	public String getLastBewegung() {
		return "1 --> 3";
	}

	@Override
	public int getShowIntervalInMilliseconds() {
		return 500;
	}

	@Override
	public void startEvent(int hoehe) {

	}

	@Override
	public void bewegungEvent(Bewegung bewegung) {

	}

	@Override
	public void finishEvent() {

	}

	@Override
	public Object getComponentModel(String name) {
		// gibt das ComponentModel der Componente name zurueck
		int breite = Integer.parseInt(name.substring("stein".length()));
		// Example: "stein3" yields 3 and so the stone of width 3; a name with no number after the
		// prefix makes parseInt throw NumberFormatException.
		return leftTurm.getStein(breite);
	}

	@Override
	public int getRowIndex(String name) {
		// gibt die Index der row (Zeile) zurück,
		// in welche die Componente name gesetzt werden soll

		if (name.startsWith("stein")) {
			int breite = Integer.parseInt(name.substring("stein".length()));

			// The row is the tower's position for that width; names without the prefix go to row
			// 0, and getColumnIndex puts every component in column 0.
			return leftTurm.positionStein(breite);
		}
		return 0;
	}

	@Override
	public int getColumnIndex(String name) {
		// gibt die Index der column (Spalte) zurück,
		// in welche die Componente name gesetzt werden soll

		return 0;
	}

	@Override
	public void componentModelChanged(String name) {
	}

	@Override
	public boolean hasParent() {
		return false;
	}

	@Override
	public String getPMName() {
		return "SpielfeldSelektionTest";
	}

	@Override
	public I_GUIRegistry getGuiRegistry() {
		return guiRegistry;
	}

	@Override
	public ComboBoxModel<Integer> getHoeheBox() {
		return this.hoeheBox;
	}

	@Override
	public ListModel<Bewegung> getBewegungenModel() {
		return this.bewegungenModel;
	}

	@Override
	public void berechneButtonPressed() {
		// The selected height is read as the width of the stone to mark.
		int hoehe = (Integer) this.getHoeheBox().getSelectedItem();
		List<Stein> steine = leftTurm.getSteine();
		AbstractMigLayoutGUI gui = this.getGUI();

		for (Stein currentStein : steine) {
			// Stones whose width equals the height are marked and all others cleared; height 4
			// marks only width 4.
			currentStein.setSelected(hoehe == currentStein.getBreite());
		}

		// SELECT notifications go out after all flags are set, so each component repaints with the
		// final state; they rely on stein1 to stein7 having been added in postOpen.
		gui.componentModelChanged("stein1", ComponentAction.SELECT);
		gui.componentModelChanged("stein2", ComponentAction.SELECT);
		gui.componentModelChanged("stein3", ComponentAction.SELECT);
		gui.componentModelChanged("stein4", ComponentAction.SELECT);
		gui.componentModelChanged("stein5", ComponentAction.SELECT);
		gui.componentModelChanged("stein6", ComponentAction.SELECT);
		gui.componentModelChanged("stein7", ComponentAction.SELECT);
	}

	@Override
	public void starteButtonPressed() {

	}

	@Override
	public void weiterButtonPressed() {
	}

	public void componentModelChanged(String name, ComponentAction reason) {

	}

	@Override
	public AbstractMigLayoutGUI getGUI() {
		// Null until a GUI is registered under "SpielfeldSelektionTest".
		return this.getGuiRegistry().getGUI(this.getPMName());
	}

	@Override
	public void postOpen() {
		// Called from windowOpened in AbstractMigLayoutGUI; the GUI must be registered by then for
		// createLeftTurm to reach it.
		createLeftTurm(7);
	}

	private void createLeftTurm(int hoehe) {
		AbstractMigLayoutGUI gui = this.getGUI();

		// The new tower is assigned before the ADD calls, because the GUI then calls back
		// getComponentModel and getRowIndex, which read leftTurm.
		this.leftTurm = new Turm(hoehe);

		// anstoßen, dass die View Komponenten gebaut werden
		for (int i = 1; i <= hoehe; i++) {
			String name = "stein" + i;
			// Each ADD makes the GUI build the component for that stone and place it at the row
			// getRowIndex reports.
			gui.componentModelChanged(name, ComponentAction.ADD);
		}
	}

	@Override
	public void newHoeheSelected() {
	}

	@Override
	public I_PM getParent() {
		return null;
	}

	@Override
	public void removeAnimatedComponent(String name) {
		
	}

	@Override
	public BewegungContainer getBewegungenContainer() {
		return null;
	}

	@Override
	public boolean isInIteration() {
		return false;
	}

}
