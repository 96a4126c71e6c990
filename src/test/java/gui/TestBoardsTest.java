/*
 * Builds the two test boards with their models SpielfeldPMTest and SelektionPMTest, in the same
 * order as the real board: build the GUI, register it, then call postOpen. The first board shows
 * seven stones and switches buttons on Berechne and Starte. The selection board chooses height 3,
 * computes, and marks only the stone of width 3.
 */
package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

/**
 * The boards of TestSpielfeldGUI and TestSpielfeldSelektionGUI, on a JPanel instead of a frame.
 */
public class TestBoardsTest {

	@Test
	public void testBoardZeigtSiebenSteineUndWechseltDieKnoepfe() {
		JPanel panel = new JPanel();
		I_SpielfeldPM pm = new SpielfeldPMTest();
		SpielfeldGUI gui = new SpielfeldGUI(panel, pm);
		pm.getGuiRegistry().setGUI(gui);
		pm.postOpen();
		panel.doLayout();
		assertEquals(7, SpielfeldGUITest.steine(panel).size());

		gui.getBerechneButton().doClick();
		assertTrue(gui.getStarteButton().isVisible());
		gui.getStarteButton().doClick();
		assertFalse(gui.getBerechneButton().isVisible());
	}

	@Test
	public void selektionsBoardMarkiertDenGewaehltenStein() {
		JPanel panel = new JPanel();
		I_SpielfeldPM pm = new SelektionPMTest();
		SpielfeldGUI gui = new SpielfeldSelectionGUI(panel, pm);
		pm.getGuiRegistry().setGUI(gui);
		pm.postOpen();
		pm.getHoeheBox().setSelectedItem(3);
		gui.getBerechneButton().doClick();
		for (JRectangle rect : SpielfeldGUITest.steine(panel)) {
			// Only the stone of width 3 may be selected. The message names the stone that fails.
			assertEquals(rect.getBreite() == 3, rect.getSelected(), "stein" + rect.getBreite());
		}
	}
}
