/*
 * Holds the statistics data behind StatistikGUI, namely a combo model of the stone widths found in
 * the moves and a list model of display strings for the moves of one width. addBewegungen replaces
 * all moves and rebuilds the width box and the BewegungenStatistik from them. It then shows width
 * 1. breiteChangedEvent refills the list for the chosen width, and isCurrentBewegungVorwaerts
 * reads the direction from the first shown move. The GUI registry and the GUI itself come from the
 * parent model.
 */
package gui;

import domain.Bewegung;
import domain.BewegungenStatistik;
import domain.SteinStatistik;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;

public class StatistikPM implements I_PM{
	
	public StatistikPM(I_PM parent) {
		this.parent = parent;
		// Field initializers run before this body, so the initializer's false is overwritten and
		// every instance reports a parent.
		this.hasParent = true;
	}

	private int hoehe = 0;
	private boolean hasParent = false;
	private I_PM parent;
	private DefaultComboBoxModel<Integer> breiteBoxModel = new DefaultComboBoxModel<Integer>();
	private List<Bewegung> bewegungen = new ArrayList<Bewegung>();
	private BewegungenStatistik statistik;
	private DefaultListModel<String> bewegungenListModel = new DefaultListModel<String>();
	
	public DefaultListModel<String> getBewegungenListModel() {
		return bewegungenListModel;
	}

	public int getHoehe() {
		return hoehe;
	}
	public DefaultComboBoxModel<Integer> getBreiteBoxModel() {
		return breiteBoxModel;
	}
	@Override
	public boolean hasParent() {
		return hasParent;
	}
	@Override
	public String getPMName() {
		return "Statistik";
	}
	@Override
	public I_GUIRegistry getGuiRegistry() {
		// Delegates to the parent, so getGUI returns the parent's GUI rather than a statistics
		// GUI.
		return parent.getGuiRegistry();
	}
	@Override
	public AbstractMigLayoutGUI getGUI() {
		return parent.getGUI();
	}

	@Override
	public void postOpen() {
		System.out.println("Nur zum Debuggen postOpen");
	}

	@Override
	public I_PM getParent() {
		return parent;
	}
	
	public void addBewegungen(Collection<Bewegung> allBewegungen){
		// Discards the previous moves and statistics before the moves are added again.
		if (statistik != null) statistik.clearBewegungen(); 
		bewegungen.clear();
		allBewegungen.forEach((each) -> addBewegung(each));
		initializeBreiteBox();
		// Width 1 is shown first, so the moves are expected to include a move of width 1.
		breiteChangedEvent(1);
	}

	public void addBewegung(Bewegung bew) {
		bewegungen.add(bew);
	}
	
	private void initializeBreiteBox() {
		List<Integer> integerList = new ArrayList<Integer>();
		for (Bewegung bew: bewegungen){
			integerList.add(bew.getBreiteStein());			
		}
		// The set drops repeated widths. Widths 1,2,1,3,1,2,1 become {1,2,3}, so hoehe is 3 and
		// the box gets three entries in the set's iteration order.
		HashSet<Integer> resultSet = new HashSet<Integer>(integerList);
		breiteBoxModel.removeAllElements();
		resultSet.forEach((each) -> breiteBoxModel.addElement(each));
		hoehe = resultSet.size();
		// The statistics are rebuilt from scratch on each call and filled with every stored move.
		statistik = new BewegungenStatistik(hoehe);
		bewegungen.forEach((each) -> statistik.addBewegung(each));
	}

	public void breiteChangedEvent(int newBreite) {
		SteinStatistik steinStat = statistik.getSteinStatistik(newBreite);
		bewegungenListModel.clear();
		// Each width change clears the list and adds one formatted string per move of that width.
		steinStat.getBewegungen().forEach((each) -> bewegungenListModel.addElement(each.formattedDisplayString()));
		
	}

	public boolean isCurrentBewegungVorwaerts() {
		// Throws if the list is empty. It returns true when the first shown move, after trimming,
		// ends with "Middle".
		String firstBewegung = bewegungenListModel.elementAt(0).trim();
		return firstBewegung.endsWith("Middle");
	}

}
