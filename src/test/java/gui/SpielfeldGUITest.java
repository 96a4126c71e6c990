/*
 * Drives the board GUI through its model SpielfeldPM on a plain JPanel with MigLayout and checks
 * the Swing components that result. oeffne selects a height, builds the SpielfeldGUI, registers it
 * with the model and then calls postOpen. Helper methods find stones (JRectangle) by width,
 * buttons by text, the rendered colour of a move list row and a stone's MigLayout cell. The tests
 * cover a new height replacing the tower, computing the moves, stepping with Starte and Weiter,
 * restarting, the statistics model and returning to record mode.
 */
package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import domain.Bewegung;
import domain.PositionHanoi;
import domain.Stein;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import net.miginfocom.swing.MigLayout;

import org.junit.jupiter.api.Test;

/**
 * Builds the board as Main joins it, on a JPanel instead of a frame.
 */
public class SpielfeldGUITest {

	private JPanel panel = new JPanel();
	private SpielfeldPM pm = new SpielfeldPM();
	private SpielfeldGUI gui;

	/**
	 * Follows the same order as the board tests: select the height, build the GUI, register it
	 * with the model, then call postOpen.
	 */
	private void oeffne(int hoehe) {
		pm.getHoeheBox().setSelectedItem(hoehe);
		gui = new SpielfeldGUI(panel, pm);
		pm.getGuiRegistry().setGUI(gui);
		pm.postOpen();
	}

	/**
	 * Package-visible so that TestBoardsTest counts stones the same way. Only direct children of
	 * the container are searched.
	 */
	static List<JRectangle> steine(Container container) {
		List<JRectangle> result = new ArrayList<>();
		for (Component component : container.getComponents()) {
			if (component instanceof JRectangle) {
				result.add((JRectangle) component);
			}
		}
		return result;
	}

	/**
	 * Returns the first stone with the given width, or null if there is none.
	 */
	private JRectangle stein(int breite) {
		for (JRectangle rect : steine(panel)) {
			if (rect.getBreite() == breite) {
				return rect;
			}
		}
		return null;
	}

	private JButton button(String text) {
		for (Component component : panel.getComponents()) {
			if (component instanceof JButton && ((JButton) component).getText().equals(text)) {
				return (JButton) component;
			}
		}
		return null;
	}

	/**
	 * Asks the list's renderer for the cell with selection and focus both false, so the colour
	 * comes only from the renderer's marking of the current move.
	 */
	private Color farbeInListe(int index) {
		for (Component component : panel.getComponents()) {
			if (component instanceof JScrollPane) {
				@SuppressWarnings("unchecked")
				JList<Bewegung> list = (JList<Bewegung>) ((JScrollPane) component).getViewport().getView();
				return list.getCellRenderer().getListCellRendererComponent(list,
						list.getModel().getElementAt(index), index, false, false).getForeground();
			}
		}
		return null;
	}

	/**
	 * Returns MigLayout's constraint string for the stone, such as "cell 0 7" (column 0, row 7).
	 */
	private String zelle(int breite) {
		return (String) ((MigLayout) panel.getLayout()).getComponentConstraints(stein(breite));
	}

	@Test
	public void hoeheWaehlenErsetztDenTurm() {
		oeffne(3);
		assertEquals(3, steine(panel).size());
		// Changing only the height box rebuilds the tower: five stones, with the widest at column
		// 0, row 7.
		pm.getHoeheBox().setSelectedItem(5);
		assertEquals(5, steine(panel).size());
		assertEquals("cell 0 7", zelle(5));
	}

	@Test
	public void berechneListetDieZuegeUndWechseltInDenSchrittmodus() {
		oeffne(3);
		gui.getBerechneButton().doClick();
		// 2^3 − 1 = 7 moves.
		assertEquals(7, pm.getBewegungenModel().getSize());
		// Move 4 takes stone 3 from Left to Right and lands it at height 1 on the empty right
		// tower.
		Bewegung vierter = pm.getBewegungenModel().getElementAt(3);
		assertEquals(3, vierter.getBreiteStein());
		assertEquals(PositionHanoi.LEFT, vierter.getStart());
		assertEquals(PositionHanoi.RIGHT, vierter.getEnd());
		assertEquals(1, vierter.getHoeheEnd());
		// The first move starts at height 3, the top of the full left tower.
		assertEquals(3, pm.getBewegungenModel().getElementAt(0).getHoeheStart());
		// After computing, Berechne hides and Starte and statistics show. Weiter stays hidden
		// until Starte, and no row is red yet.
		assertFalse(gui.getBerechneButton().isVisible());
		assertTrue(gui.getStarteButton().isVisible());
		assertTrue(gui.statistikButton.isVisible());
		assertFalse(gui.getWeiterButton().isVisible());
		assertEquals(Color.BLACK, farbeInListe(0));
	}

	@Test
	public void starteUndWeiterMarkierenUndVerschiebenDenStein() {
		oeffne(3);
		gui.getBerechneButton().doClick();
		gui.getStarteButton().doClick();
		// Starte shows Weiter and marks row 0 red as the current move.
		assertTrue(gui.getWeiterButton().isVisible());
		assertEquals(Color.RED, farbeInListe(0));
		assertEquals(Color.BLACK, farbeInListe(1));

		// The first Weiter press only selects stone 1 without moving it, while the last-move text
		// already shows move 1.
		gui.getWeiterButton().doClick();
		assertTrue(((Stein) pm.getComponentModel("stein1")).isSelected());
		assertTrue(stein(1).getSelected());
		assertFalse(stein(2).getSelected());
		assertEquals("1: (1) Left->Right", pm.getLastBewegung());

		// The second press moves stone 1 to column 2, row 7, the bottom of the right tower, and
		// row 1 turns red.
		gui.getWeiterButton().doClick();
		assertEquals(7, pm.getRowIndex("stein1"));
		assertEquals(2, pm.getColumnIndex("stein1"));
		assertEquals("cell 2 7", zelle(1));
		assertEquals(Color.RED, farbeInListe(1));

		// Twelve more presses make 14 in all, two per move (mark, then move) for 7 moves. All
		// stones end up in column 2, with stone 1 on row 5 and stone 3 on row 7, and Weiter hides.
		for (int i = 0; i < 12; i++) {
			gui.getWeiterButton().doClick();
		}
		assertEquals("cell 2 5", zelle(1));
		assertEquals("cell 2 7", zelle(3));
		assertFalse(gui.getWeiterButton().isVisible());
	}

	@Test
	public void erneutesStartenStelltDenLinkenTurmWiederHer() {
		oeffne(3);
		gui.getBerechneButton().doClick();
		gui.getStarteButton().doClick();
		// Three presses leave move 2 marked but not yet carried out.
		gui.getWeiterButton().doClick();
		gui.getWeiterButton().doClick();
		gui.getWeiterButton().doClick();

		// Pressing Starte again puts the three stones back on the left tower, with stone 1 on top
		// at row 5.
		gui.getStarteButton().doClick();
		assertEquals(3, steine(panel).size());
		assertEquals("cell 0 5", zelle(1));
		// The first press after Starte marks again, even when the last one only marked.
		gui.getWeiterButton().doClick();
		// Stone 1 stays where it is and is selected, so this press marked it and did not move it.
		assertEquals("cell 0 5", zelle(1));
		assertTrue(stein(1).getSelected());
	}

	@Test
	public void statistikZaehltDieZuegeJeBreite() {
		oeffne(3);
		gui.getBerechneButton().doClick();
		// A StatistikPM is built on the board model and given the 7 computed moves.
		StatistikPM statistik = new StatistikPM(pm);
		statistik.addBewegungen(pm.getBewegungen());
		// Three widths are offered. The list first holds 4 moves, the count for stone 1 with
		// height 3, and switching to width 2 leaves 2 moves.
		assertEquals(3, statistik.getBreiteBoxModel().getSize());
		assertEquals(4, statistik.getBewegungenListModel().getSize());
		assertFalse(statistik.isCurrentBewegungVorwaerts());
		statistik.breiteChangedEvent(2);
		assertEquals(2, statistik.getBewegungenListModel().getSize());
		assertTrue(statistik.isCurrentBewegungVorwaerts());
		// Handing the moves over again replaces them instead of adding them twice.
		statistik.addBewegungen(pm.getBewegungen());
		assertEquals(4, statistik.getBewegungenListModel().getSize());
	}

	@Test
	public void zurueckFuehrtInDenAufnahmemodus() {
		oeffne(3);
		gui.getBerechneButton().doClick();
		// Zurück returns to record mode: Berechne shows again, Starte hides, and the Ende button
		// keeps its label.
		button("Zurück").doClick();
		assertTrue(pm.isStatusRecord());
		assertTrue(gui.getBerechneButton().isVisible());
		assertFalse(gui.getStarteButton().isVisible());
		assertEquals("Ende", button("Ende").getText());
	}
}
