package gui;

import domain.Bewegung;
import domain.BewegungContainer;
import domain.ComponentAction;
import domain.I_HanoiClient;
import domain.PositionHanoi;
import domain.Turm;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.ListModel;

/**
 * Serves both as the playing-field presentation model and as a Hanoi client, whose start, move and
 * finish events are ignored here.
 */
public class SpielfeldPMTest implements I_SpielfeldPM, I_HanoiClient {

	@Override
	public boolean isStatusRecord() {
		return statusRecord;
	}

	@Override
	public void setStatusRecord(boolean statusRecord) {
		this.statusRecord = statusRecord;
	}

	/**
	 * The registry that TestSpielfeldGUI fills through setGUI and that getGUI reads back.
	 */
	private I_GUIRegistry guiRegistry = new GUIRegistry();
	private ComboBoxModel<Integer> hoeheBox = null;
	private ListModel<Bewegung> bewegungenModel = null;
	private boolean statusRecord = true;
	/**
	 * Stays null until postOpen runs, so getComponentModel needs postOpen to have run first.
	 */
	private Turm leftTurm;

	public SpielfeldPMTest() {
		Integer[] intArray = new Integer[] { 1, 2, 3, 4, 5, 6, 7 };
		hoeheBox = new DefaultComboBoxModel<Integer>(intArray);
		// Index 6 is the last of the seven entries, so height 7 starts out selected.
		hoeheBox.setSelectedItem(hoeheBox.getElementAt(6));
		bewegungenModel = new DefaultListModel<Bewegung>();
		DefaultListModel<Bewegung> mdl = (DefaultListModel<Bewegung>) bewegungenModel;
		// The list model starts with one move of stone 1 from LEFT to MIDDLE.
		mdl.addElement(new Bewegung(1, PositionHanoi.LEFT, PositionHanoi.MIDDLE));

	}

	@Override
	public Turm getTurmLeft() {
		// Builds a new Turm on every call with the same arguments as leftTurm, not the instance
		// that getComponentModel reads.
		return new Turm(1, 7);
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
	public void bewegungEvent(Bewegung b) {
	}

	@Override
	public void finishEvent() {
	}
	
	@Override
	public Object getComponentModel(String namen) {
		if (namen.startsWith("stein")){
			// The prefix "stein" is five characters long, so the rest is the width: "stein3" gives
			// 3. A name without a number after the prefix makes parseInt throw
			// NumberFormatException.
			int breiteStein = Integer.parseInt(namen.substring(5));
			return leftTurm.getStein(breiteStein);
		}
		return null;
	}

	@Override
	public int getRowIndex(String namen) {
		if (namen.startsWith("stein")){
			String breiteString = namen.substring(5);
			int breite = Integer.parseInt(breiteString);
			// The stone width doubles as the grid row, so "stein5" is placed in row 5; any name
			// not starting with "stein" gets row 0.
			return breite;
		}
		return 0;
	}

	@Override
	public int getColumnIndex(String namen) {
		return 0;
	}

	@Override
	public void componentModelChanged(String namen) {
	}

	@Override
	public boolean hasParent() {
		return false;
	}

	@Override
	public String getPMName() {
		return "SpielfeldTest";
	}

	@Override
	public I_GUIRegistry getGuiRegistry() {
		return this.guiRegistry;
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
	}

	@Override
	public void starteButtonPressed() {
	}

	@Override
	public void weiterButtonPressed() {
	}

	public void componentModelChanged(String componentName, ComponentAction action) {
	}

	@Override
	public AbstractMigLayoutGUI getGUI() {
		// Looks up the GUI under the name "SpielfeldTest" from getPMName.
		return this.getGuiRegistry().getGUI(getPMName());
	}

	@Override
	public void postOpen() {
		AbstractMigLayoutGUI gui = getGUI();
		// The tower is created before the ADD notifications below, so lookups of stone names find
		// a tower to read from.
		this.leftTurm = new Turm(1,7);
		// Announces stones of widths 1 to 7, matching the seven entries of the height box.
		gui.componentModelChanged("stein1", ComponentAction.ADD);
		gui.componentModelChanged("stein2", ComponentAction.ADD);
		gui.componentModelChanged("stein3", ComponentAction.ADD);
		gui.componentModelChanged("stein4", ComponentAction.ADD);
		gui.componentModelChanged("stein5", ComponentAction.ADD);
		gui.componentModelChanged("stein6", ComponentAction.ADD);
		gui.componentModelChanged("stein7", ComponentAction.ADD);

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
