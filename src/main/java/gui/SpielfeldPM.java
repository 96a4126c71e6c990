/*
 * Presentation model for the Hanoi board. It owns the three towers, the selected height and the
 * computed moves, and it tells the registered view which stone to add, remove, select or move.
 * Moves arrive one at a time through bewegungEvent and are kept in a list model for display, a
 * plain list, a statistics object and a BewegungContainer that drives step-by-step replay. The
 * view asks back for each stone's grid row and column, which are computed from the stone's tower
 * once and then cached per name. createLeftTurm, run from postOpen, must precede any stone lookup,
 * because leftTurm is null until then.
 */
package gui;

import domain.Bewegung;
import domain.BewegungContainer;
import domain.BewegungenStatistik;
import domain.ComponentAction;
import domain.Hanoi;
import domain.I_HanoiClient;
import domain.PositionHanoi;
import domain.Spielfeld;
import domain.Stein;
import domain.Turm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.ListModel;

/**
 * Diese Klasse verwaltet vor allem die Menge an Spielsteinen.
 */
public class SpielfeldPM implements I_HanoiClient, I_SpielfeldPM {

	/**
	 * Null until createLeftTurm runs; turmStein and getTurmWithStein dereference it without a
	 * check, while getSteine skips it.
	 */
	private Turm leftTurm;
	/**
	 * The middle and right towers start empty and are never replaced in this class; createLeftTurm
	 * rebuilds all stones on the left tower.
	 */
	private Turm middleTurm = new Turm(0);
	private Turm rightTurm = new Turm(0);
	/**
	 * Moves in arrival order; getComponentModel returns its last element, while getBewegungen
	 * returns the container's list instead.
	 */
	private List<Bewegung> bewegungen = new ArrayList<>();
	private I_GUIRegistry guiRegistry = new GUIRegistry();

	private ComboBoxModel<Integer> hoeheBox = null;
	private ListModel<Bewegung> bewegungenModel = new DefaultListModel<>();

	// status == true --> Record (default), else == Iterate

	private boolean statusRecord = true;
	private BewegungenStatistik statistik;
	/**
	 * Caches of grid row and column per component name. Once filled, a name keeps its cell until
	 * setPos overwrites it or removeAnimatedComponent removes it.
	 */
	private Map<String, Integer> currentRowMap = new HashMap<>();
	Map<String, Integer> currentColumnMap = new HashMap<>();
	
	private BewegungContainer bewegungenContainer = new BewegungContainer();
	/**
	 * Shown in the view's last-move label; each first step of weiterButtonPressed replaces it with
	 * the move's display string.
	 */
	private String lastBewegung = "aktuelle Bewegung";

	/**
	 * True when the next weiterButtonPressed selects a stone, false when it moves the selected
	 * stone.
	 */
	private boolean isFirstPartOfMoveMode = true;

	public SpielfeldPM() {
		super();
		// Index 6 selects height 7, the largest offered, as the default.
		Integer[] hoehen = { 1, 2, 3, 4, 5, 6, 7 };
		hoeheBox = new DefaultComboBoxModel<Integer>(hoehen);
		hoeheBox.setSelectedItem(hoeheBox.getElementAt(6));
	}

	@Override
	public BewegungContainer getBewegungenContainer() {

		return bewegungenContainer;
	}

	@Override
	public ComboBoxModel<Integer> getHoeheBox() {

		return hoeheBox;
	}

	/**
	 * Clears the displayed moves and starts fresh statistics; bewegungEvent needs statistik to
	 * have been set here or in berechneButtonPressed.
	 */
	@Override
	public void startEvent(int hoehe) {

		getListModel().clear();
		statistik = new BewegungenStatistik(hoehe);
	}

	/**
	 * Checks left, then middle, then right, and returns the first tower holding the width, or null
	 * if none does.
	 */
	public PositionHanoi turmStein(int breite) {

		if (leftTurm.hasStein(breite)) {
			return PositionHanoi.LEFT;
		} else if (middleTurm.hasStein(breite)) {
			return PositionHanoi.MIDDLE;
		} else if (rightTurm.hasStein(breite)) {
			return PositionHanoi.RIGHT;
		} else {
			return null;
		}
	}

	public int positionStein(int breite) {
		return 0;
	}

	/**
	 * Each move is stored in four places: the displayed list model, the plain list, the statistics
	 * and the container used for replay.
	 */
	@Override
	public void bewegungEvent(Bewegung bewegung) {

		getListModel().addElement(bewegung);
		bewegungen.add(bewegung);
		statistik.addBewegung(bewegung);
		bewegungenContainer.addBewegung(bewegung);
	}

	private DefaultListModel<Bewegung> getListModel() {

		// The cast holds because bewegungenModel is only ever the DefaultListModel it is
		// initialised with.
		return (DefaultListModel<Bewegung>) bewegungenModel;

	}

	/**
	 * Matches the position's name case-insensitively; any other name gives null.
	 */
	private Turm getTurm(PositionHanoi pos) {
		if (pos.getName().equalsIgnoreCase("Left")) {
			return leftTurm;
		}
		if (pos.getName().equalsIgnoreCase("Right")) {
			return rightTurm;
		}
		if (pos.getName().equalsIgnoreCase("Middle")) {
			return middleTurm;
		}
		return null;
	}

	@Override
	public void finishEvent() {

	}

	/**
	 * "bewegung" yields the last move, or the text "Keine Bewegung" when there is none. Stone
	 * names yield the Stein of that width from the tower holding it.
	 */
	@Override
	public Object getComponentModel(String name) {
		if (name.equalsIgnoreCase("bewegung")) {
			if (bewegungen.size() == 0) {
				return "Keine Bewegung";
			}
			return bewegungen.get(bewegungen.size() - 1);
		}
		if (name.startsWith("stein")) {
			int breite = getBreite(name);
			Turm turm = getTurmWithStein(breite);
			return turm.getStein(breite);
		}
		return null;
	}

	@Override
	public int getRowIndex(String name) {
		if (name.equalsIgnoreCase("bewegung")) {
			return 0;
		}
		if (currentRowMap.containsKey(name)) {
			return currentRowMap.get(name);
		}
		
		if (name.startsWith("stein")) {
			int breite = getBreite(name);
			Turm turm = getTurmWithStein(breite);
			int turmHoehe = turm.getSteine().size();
			// Example: a tower of 3 stones gives offset 7 - 3 = 4, so a stone's row is 4 plus the
			// position positionStein reports on that tower. The result is cached.
			int offset = SpielfeldGUI.ROW_BOTTOM_TOWER - turmHoehe;
			int newRow =  offset + turm.positionStein(breite);
			currentRowMap.put(name,  newRow);
			return newRow; 
		}

		return 0;
	}

	/**
	 * The left, middle and right towers map to columns 0, 1 and 2. A name that is neither
	 * "bewegung" nor a stone gets column 0, which is also cached.
	 */
	@Override
	public int getColumnIndex(String name) {
		if (name.equalsIgnoreCase("bewegung")) {
			return 1;
		}
		if (currentColumnMap.containsKey(name)) {
			return currentColumnMap.get(name);
		}
		int column = 0;
		if (name.startsWith("stein")) {
			int breite = getBreite(name);
			Turm turm = getTurmWithStein(breite);
			
			if (turm == leftTurm) {
				column = 0;
			}
			if (turm == middleTurm) {
				column = 1;
			}		
			if (turm == rightTurm) {
				column = 2;
			}
		}
		currentColumnMap.put(name, column);
		return column;
	}

	/**
	 * Looks up the view registered under getPMName and redraws the named component there; the cast
	 * fails unless that view is a SpielfeldGUI.
	 */
	@Override
	public void componentModelChanged(String name) {
		String pmName = getPMName();
		SpielfeldGUI gui = (SpielfeldGUI) getGuiRegistry().getGUI(pmName);
		gui.redraw(name);
	}

	@Override
	public boolean hasParent() {

		return false;
	}
	

	/**
	 * Skips null towers, so it can be called before the left tower exists; it returns a new list
	 * in left, middle, right order.
	 */
	public List<Stein> getSteine() {
		List<Stein> result = new ArrayList<>();
		if (leftTurm != null) {
		   result.addAll(leftTurm.getSteine());
		}
		if (middleTurm != null) {
			result.addAll(middleTurm.getSteine());
		}
		if (rightTurm != null) {
			result.addAll(rightTurm.getSteine());
		}
		return result;
	}

	/**
	 * Only the stone of the given width ends up selected and every other stone is deselected; a
	 * width no stone has deselects all of them.
	 */
	public void selectStein(int breite) {
		List<Stein> allSteine = getSteine();
		for (Stein aStein : allSteine ) {
			aStein.setSelected(aStein.getBreite() == breite);
		}
	}

	/**
	 * Unlike turmStein, falls back to the right tower when no tower holds the width instead of
	 * returning null.
	 */
	private Turm getTurmWithStein(int breite) {
		if (leftTurm.hasStein(breite)) {
			return leftTurm;
		}
		if (middleTurm.hasStein(breite)) {
			return middleTurm;
		}
		return rightTurm;
	}

	/**
	 * Strips the five characters of "stein"; for example, "stein12" gives 12, and a non-numeric
	 * suffix throws NumberFormatException.
	 */
	private int getBreite(String nameBeginsWithStein) {
		String breiteString = nameBeginsWithStein.substring(5);
		int breite = Integer.parseInt(breiteString);
		return breite;
	}

	@Override
	public Turm getTurmLeft() {

		return leftTurm;
	}

	@Override
	public Turm getTurmMiddle() {

		return middleTurm;
	}

	@Override
	public Turm getTurmRight() {

		return rightTurm;
	}

	@Override
	public String getLastBewegung() {

		return lastBewegung;
	}

	@Override
	public int getShowIntervalInMilliseconds() {

		return 0;
	}

	@Override
	public String getPMName() {
	   // The key the view must be registered under, since getGUI and componentModelChanged both
	   // look it up by this string.
	   return "Spiellfeld";
   }

	@Override
	public I_GUIRegistry getGuiRegistry() {

		return guiRegistry;
	}
	
	protected void setGuiRegistry(I_GUIRegistry guiRegistry) {
		
		this.guiRegistry = guiRegistry;
	}

	@Override
	public ListModel<Bewegung> getBewegungenModel() {

		return bewegungenModel;
	}

	/**
	 * Returns the container's moves, not the bewegungen field.
	 */
	public List<Bewegung> getBewegungen() {

		return bewegungenContainer.getBewegungen();
	}

	@Override
	public boolean isStatusRecord() {

		return statusRecord;
	}

	@Override
	public void setStatusRecord(boolean trueOrFalse) {

		statusRecord = trueOrFalse;
	}

	/**
	 * Clears both move stores and starts new statistics, then constructs a Hanoi for the selected
	 * height with a Spielfeld wrapping this model. The displayed list model is cleared in
	 * startEvent, not here.
	 */
	@Override
	public void berechneButtonPressed() {

		bewegungen.clear();
		getBewegungenContainer().clear();
		Integer hoehe = getHoehe();
		statistik = new BewegungenStatistik(hoehe);
		new Hanoi(hoehe, new Spielfeld(this));
	}

	@Override
	public void starteButtonPressed() {
		
		// Every stone's cached cell is dropped and its component removed before the left tower is
		// rebuilt, so replay starts from the initial stack.
		bewegungenContainer.startEvent();
		isFirstPartOfMoveMode = true;
		Integer hoehe = getHoehe();
		AbstractMigLayoutGUI gui = getGUI();
		for (int i = 1; i <= hoehe.intValue(); i++) {
			String name = new StringBuilder("stein").append(i).toString();
			removeAnimatedComponent(name);
			gui.componentModelChanged(name, ComponentAction.REMOVE);
		}
		
		createLeftTurm(hoehe);

	}

	@Override
	public void weiterButtonPressed() {

		Bewegung bewegung = bewegungenContainer.currentBewegung();
		AbstractMigLayoutGUI gui = getGUI();
	
		int row;
		int column;
		String name = bewegung.getNameStein();
		Stein stein = (Stein)getComponentModel(name);
		

		
		// erster Schritt markiert den Stein, zweiter Schritt verschiebt ihn
		if (isFirstPartOfMoveMode) {
		   lastBewegung = bewegung.displayString();
			int breite = stein.getBreite();
			selectStein(breite);
			List<Stein> allSteine = getSteine();
			// SELECT is sent for every stone so that each one is redrawn with its new selection
			// flag; the stone about to move gets a further SELECT after.
			allSteine.forEach( eachStein -> { gui.componentModelChanged(new StringBuilder("stein").append(eachStein.getBreite()).toString(), ComponentAction.SELECT); } );
		   gui.componentModelChanged(name, ComponentAction.SELECT);
		   isFirstPartOfMoveMode = false;
		} else {
		   row = bewegung.getHoeheEnd();
	   	column = bewegung.getEnd().getNumber();
	   	// Example: a move ending on tower number 3 at height 1 gives column 2 and row 8 - 1 = 7,
	   	// the bottom tower row.
	   	int guiColumn =  column - 1;
         // Hoehe im Turm in GUI-Zeile umrechnen
         int guiRow = 8 - row;
		   // Writing the caches makes getRowIndex and getColumnIndex return the new cell when the
		   // view redraws the stone for MOVE.
		   setPos(name, guiRow, guiColumn);
		   gui.componentModelChanged(name, ComponentAction.MOVE);
		   gui.componentModelChanged(name, ComponentAction.SELECT);
		   // The container advances only after the move step, so each move takes two presses.
		   bewegungenContainer.weiterEvent();
		   isFirstPartOfMoveMode = true;
		}
	}
	
	public void setPos(String name, int row, int column) {
		currentRowMap.put(name, row);
		currentColumnMap.put(name, column);		
	}

   @Override
   public AbstractMigLayoutGUI getGUI() {
   	return getGuiRegistry().getGUI(getPMName());
   }

   /**
    * Builds the initial left tower once the view is open, using whichever height the combo box
    * currently selects.
    */
   @Override
   public void postOpen() {
		int hoehe = getHoehe();
		createLeftTurm(hoehe);
   }

	/**
	 * Replaces the left tower with a new one of the given height and announces stein1 to steinN to
	 * the view in ascending order.
	 */
	private void createLeftTurm(int hoehe) {
		AbstractMigLayoutGUI gui = getGUI();
		leftTurm = new Turm(hoehe);
		for (int i = 1; i <= hoehe; i++) {
			String name = new StringBuilder("stein").append(i).toString();
			gui.componentModelChanged(name, ComponentAction.ADD);
		}
	}

	/**
	 * Reads the names from the current left tower, so it must run before createLeftTurm replaces
	 * that tower.
	 */
	private void removeTurmOnGUI() {
		AbstractMigLayoutGUI gui = getGUI();
		List<String> steinNamen = new ArrayList<>();
		leftTurm.getSteine().forEach(eachStein -> { steinNamen.add(new StringBuilder("stein").append(eachStein.getBreite()).toString()); });
		steinNamen.forEach(aName -> {gui.componentModelChanged(aName, ComponentAction.REMOVE);});
	}
	private Integer getHoehe() {

		return (Integer) getHoeheBox().getSelectedItem();
	}

	@Override
	public void newHoeheSelected() {
		removeTurmOnGUI();
   	int hoehe = getHoehe();
		createLeftTurm(hoehe);
	}

	@Override
	public I_PM getParent() {

		return null;
	}
	
	public boolean isRichtungVorwaerts() {
		return false;
	}
	
	public int getAnzahlBewegungen() {
		return getBewegungen().size();
	}
	
	/**
	 * Dropping the cached cell makes the next lookup recompute it from the stone's tower.
	 */
	@Override
	public void removeAnimatedComponent(String name) {
		currentRowMap.remove(name);
		currentColumnMap.remove(name);
	}

	@Override
	public boolean isInIteration() {
		// A null container counts as not iterating.
		if (getBewegungenContainer() == null) {
			return false;
		} else {
			return getBewegungenContainer().isInIteration();
		}
	}
}
