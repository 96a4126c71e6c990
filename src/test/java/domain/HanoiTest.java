/*
 * Checks the Tower of Hanoi computation and the classes fed by its moves. The helper berechne runs
 * a Hanoi of the given height against a Spielfeld whose client collects each Bewegung in order.
 * The tests check the move count (2^h − 1), the move texts and stone heights, the step-through
 * container, a stone's position in a tower and the per-stone statistics.
 */
package domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

public class HanoiTest {

	/**
	 * The list is complete once the Hanoi constructor returns, so the moves are computed during
	 * construction; start and finish events are ignored.
	 */
	private List<Bewegung> berechne(int hoehe) {
		List<Bewegung> bewegungen = new ArrayList<>();
		new Hanoi(hoehe, new Spielfeld(new I_HanoiClient() {
			public void startEvent(int h) {}
			public void bewegungEvent(Bewegung bewegung) {
				bewegungen.add(bewegung);
			}
			public void finishEvent() {}
		}));
		return bewegungen;
	}

	@Test
	public void mainDrucktDieZuegeMitIhrerBreite() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream original = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			// With height 3, main prints one line per move, 2^3 − 1 = 7 lines.
			Hanoi.main(new String[] { "3" });
		} finally {
			System.setOut(original);
		}
		// \R matches any line break, so the check holds for both \n and \r\n output.
		List<String> zeilen = List.of(out.toString().trim().split("\\R"));
		assertEquals(7, zeilen.size());
		assertEquals("1: (1) Left->Right", zeilen.get(0));
		// The fourth of seven moves is the widest stone, 3, going straight from Left to Right.
		assertEquals("4: (3) Left->Right", zeilen.get(3));
	}

	@Test
	public void rekursionBeiHoeheEinsUndVier() {
		List<Bewegung> eins = berechne(1);
		assertEquals(1, eins.size());
		assertEquals("1: (1) Left->Right", eins.get(0).displayString());

		List<Bewegung> vier = berechne(4);
		// 2^4 − 1 = 15 moves.
		assertEquals(15, vier.size());
		// With an even height the smallest stone goes to the middle first.
		assertEquals("1: (1) Left->Middle", vier.get(0).displayString());
		// Move 8 is the middle of 15: stone 4 is alone on the left tower and the right tower is
		// empty, so both its start and end heights are 1.
		assertEquals("8: (4) Left->Right", vier.get(7).displayString());
		assertEquals(1, vier.get(7).getHoeheStart());
		assertEquals(1, vier.get(7).getHoeheEnd());
		assertEquals("15: (1) Middle->Right", vier.get(14).displayString());
		// The last move puts stone 1 on top of the full right tower, at height 4.
		assertEquals(4, vier.get(14).getHoeheEnd());
	}

	@Test
	public void iterationEndetNachDemLetztenZug() {
		BewegungContainer container = new BewegungContainer();
		berechne(2).forEach(container::addBewegung);
		assertFalse(container.isInIteration());
		// After startEvent and two weiterEvent calls the container is on move 3, the last of the
		// three moves for height 2.
		container.startEvent();
		container.weiterEvent();
		container.weiterEvent();
		assertTrue(container.isInIteration());
		assertEquals(3, container.getCurrentZug());
		// One more weiter runs past the end: iteration stops, there is no current move and the
		// number becomes -1.
		container.weiterEvent();
		assertFalse(container.isInIteration());
		assertNull(container.currentBewegung());
		assertEquals(-1, container.getCurrentZug());
		assertEquals("Keine Bewegung", container.bewegungDisplay());

		// A new computation starts outside any iteration.
		container.startEvent();
		// Even though startEvent was called before clear, refilling must leave the container
		// outside iteration.
		container.clear();
		berechne(2).forEach(container::addBewegung);
		assertFalse(container.isInIteration());
	}

	@Test
	public void positionImTurmZaehltVonObenAb() {
		assertEquals(2, new Turm(2, 4).positionStein(3));
	}

	@Test
	public void statistikNimmtNachDemLeerenWiederZuegeAuf() {
		BewegungenStatistik statistik = new BewegungenStatistik(2);
		List<Bewegung> bewegungen = berechne(2);
		bewegungen.forEach(statistik::addBewegung);
		// For height 2 the moves are stone 1, stone 2, stone 1, so after clearing, only the
		// re-added move of stone 2 is counted.
		statistik.clearBewegungen();
		statistik.addBewegung(bewegungen.get(1));
		assertEquals(1, statistik.getAnzahlBewegungen());
		assertEquals(0, statistik.getSteinStatistik(1).getBewegungen().size());
		assertEquals(1, statistik.getSteinStatistik(2).getBewegungen().size());
	}
}
