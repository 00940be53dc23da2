/*
 * Runs small turtle programs through ProefApplet, paints them into an image and checks single
 * pixels measured from the centre. The tests cover background and pen colours, the gaps left by
 * pen-up moves and the effect of scaling on later steps. They also check that the later-painted
 * face covers an overlapping one and that a turned face is shaded darker. The last test checks
 * that turns made in initialiseer persist, while turns inside the program do not carry over
 * between paints.
 */
package ralvoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static ralvoto.ProefApplet.kleur;

import java.awt.BorderLayout;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class TekenApplet3DTest {
	/**
	 * RGB values without alpha, to compare with ProefApplet.kleur.
	 */
	private static final int ROOD = 0xff0000, BLAUW = 0x0000ff, ZWART = 0, GEEL = 0xffff00;

	@Test
	public void initVoertInitialiseerUitEnPlaatstDePanelen() {
		ProefApplet a = ProefApplet.start(p -> p.haken.add("initialiseer"));
		assertTrue(a.haken.contains("initialiseer"));
		BorderLayout l = (BorderLayout) a.getLayout();
		assertSame(a.tb, l.getLayoutComponent(BorderLayout.CENTER));
		assertTrue(l.getLayoutComponent(BorderLayout.EAST) instanceof Regelaar);
	}

	@Test
	public void lijnenVolgenDePenDeDraaiEnDeSchaal() {
		ProefApplet a = ProefApplet.start(p -> p.achtergrondkleur("geel"));
		a.programma = () -> {
			a.penAan("rood");
			a.vooruit(40);
			a.penUit();
			a.vooruit(40);
			a.penAan();
			a.links(90);
			a.vooruit(20);
			a.schaal(2);
			a.vooruit(20);
			// paars is not in the colour list, so Tekenblad3D.kleur gives black; the test expects
			// this last segment at (-60,-70) to be black.
			a.penAan("paars");
			a.links(90);
			a.vooruit(10);
		};
		BufferedImage b = a.beeld();
		assertEquals(GEEL, b.getRGB(1, 1) & 0xffffff);
		// Expected trace: red up to y -40, then a pen-up gap to -80. Next comes a red leftward run
		// of 20, plus 40 more at scale 2, ending at x -60, so -70 stays yellow. The final step of
		// 10 moves 20 down.
		assertEquals(ROOD, kleur(b, 0, -20));
		assertEquals(GEEL, kleur(b, 0, -60));
		assertEquals(ROOD, kleur(b, -10, -80));
		assertEquals(ROOD, kleur(b, -50, -80));
		assertEquals(GEEL, kleur(b, -70, -80));
		assertEquals(ZWART, kleur(b, -60, -70));
	}

	// een vierkant vlak met zijde 40, omhoog en naar rechts
	private static void vlak(ProefApplet a, String kl, boolean omlijnd) {
		a.vulAan(kl);
		if (omlijnd) a.tekenErbij();
		for (int i = 0; i < 4; i++) {
			a.vooruit(40);
			a.rechts(90);
		}
		a.vulUit();
	}

	@Test
	public void vlakkenVanAchterNaarVoorGearceerdEnOmlijnd() {
		ProefApplet a = ProefApplet.start(p -> {});
		boolean[] omlijnd = {false};
		a.programma = () -> {
			// The two squares differ only in depth. paint draws the parts by descending gemz, so
			// the one drawn last covers the other at (0,-20), and the test expects that to be
			// blue.
			a.stapz(10);
			vlak(a, "blauw", omlijnd[0]);
			a.stapz(-20);
			vlak(a, "rood", false);
			// The polygon from geefVlak holds screen points with the centre already added, so this
			// point lies inside the red square.
			assertTrue(a.geefVlak().contains(a.tb.getWidth() / 2 + 20, a.tb.getHeight() / 2 - 20));
			a.stapx(-100);
			// Turned 60 degrees, the face is expected to be shaded by |n.z|/|n| = cos 60 = 0.5.
			// That gives a blue between black and full blue.
			a.ydraai(60);
			vlak(a, "blauw", false);
		};
		BufferedImage b = a.beeld();
		assertEquals(BLAUW, kleur(b, 0, -20));
		int schuin = kleur(b, -90, -20);
		assertTrue(schuin > 0 && schuin < BLAUW);
		// With outlining on, the blue square's left edge at (0,-20) is drawn in the pen colour.
		// paint resets the pen colour to black.
		omlijnd[0] = true;
		assertEquals(ZWART, kleur(a.beeld(), 0, -20));
	}

	@Test
	public void draaiBuitenHetProgrammaBlijftBinnenNiet() {
		ProefApplet a = ProefApplet.start(p -> p.links(90));
		a.programma = () -> {
			a.vooruit(40);
			a.rechts(90);
		};
		// paint copies mat before the program runs and restores it afterwards, so the program's
		// rechts(90) does not carry over. In the second image only the links(90) from initialiseer
		// still applies.
		a.beeld();
		BufferedImage b = a.beeld();
		assertEquals(ZWART, kleur(b, -20, 0));
		assertTrue(kleur(b, 0, -20) != ZWART);
	}
}
