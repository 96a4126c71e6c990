package gui;

import domain.Bewegung;
import domain.BewegungContainer;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * One label instance is reused for every list cell, so each call resets icon, text and colour.
 */
public class BewegungRenderer extends JLabel implements ListCellRenderer<Bewegung> {

	
	private static final long serialVersionUID = 1L;

	private int currentZug = 0; // Zaehler der aktuellen Bewegung
	private int nrLetzterZug = 0; // NrLetzterZug
	private BewegungContainer bewegungContainer; // Container der Bewegungen

	public BewegungContainer getBewegungContainer() {
		return bewegungContainer;
	}

	public void setBewegungContainer(BewegungContainer bewegungContainer) {
		this.bewegungContainer = bewegungContainer;
	}

	public int getNrLetzterZug() {
		return nrLetzterZug;
	}

	public void setNrLetzterZug(int nrLetzterZug) {
		this.nrLetzterZug = nrLetzterZug;
	}

	public BewegungRenderer() {
	}

	@Override
	public Component getListCellRendererComponent(JList<? extends Bewegung> list,
			Bewegung bewegung, int index, boolean isSelected, boolean cellHasFocus) {
		setIcon(null);
		setText(bewegung.displayString());
		// The red mark follows the container's current Zug, not the currentZug counter of this
		// class. Without a container, as on the test models, no move is marked.
		if (bewegungContainer != null && bewegung.getZug() == bewegungContainer.getCurrentZug()) {
			setForeground(Color.RED); // Den aktuellen Zug in roter Farbe anzeigen
		} else {
			setForeground(Color.BLACK); // Alle andere Zuege in schwarzer Farbe anzeigen
		}
		return this;
	}
	
	/**
	 * currentZug counts on its own and is not synced with the container.
	 */
	public void startEvent() {
		// Bei startEvent auf 1 setzen
		currentZug = 1;
	}

	public void weiterEvent() {
		currentZug++;
	}

	/**
	 * @return true wenn alle Schritte/Bewegungen erreicht wurden
	 */
	public boolean isLetzterZugErreicht() {
		// While nrLetzterZug is still 0, this is true even before startEvent.
		if (currentZug >= nrLetzterZug) {
			return true;
		} else
			return false;
	}
}
