package ralvoto;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Polygon;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * klasse-encapsulatie van het tekenblad: elke paint voert het tekenprogramma
 * van de baas uit en tekent de lijnen en vlakken daarvan van achter naar voor
 */
public class Tekenblad3D extends Panel {
	/**
	 * NAMEN and KLEUREN are paired by index, so both lists must keep the same length and order.
	 */
	private static final List<String> NAMEN = Arrays.asList("zwart", "wit", "rood", "groen", "blauw",
			"geel", "oranje", "roze", "grijs", "cyaan", "magenta");
	private static final Color[] KLEUREN = {Color.black, Color.white, Color.red, Color.green, Color.blue,
			Color.yellow, Color.orange, Color.pink, Color.gray, Color.cyan, Color.magenta};

	// het frame van de schildpad: draaiingen en schaal
	public Matrix3D mat = new Matrix3D();

	private final TekenApplet3D baas;

	// de lijnen en vlakken van de laatste uitvoering van het tekenprogramma
	private final List<Polygon3D> delen = new ArrayList<>();

	// plaats van de schildpad in scherm-richtingen, t.o.v. het midden
	private double x, y, z;

	private boolean pen, omlijnd;
	private Color penkleur, vulkleur;

	// hoekpunten van het open vlak (null: geen vlak open)
	private List<Punt3D> hoeken;

	// het vlak van de laatste vulAan() op het scherm
	private Polygon vlak = new Polygon();

	public Tekenblad3D(TekenApplet3D baas) {
		this.baas = baas;
	}

	// geeft de kleur bij een naam; een onbekende naam geeft zwart
	static Color kleur(String naam) {
		int i = NAMEN.indexOf(naam);
		return i < 0 ? Color.black : KLEUREN[i];
	}

	public void update(Graphics g) {
		// Paints without clearing first; paint() fills the whole background itself, so a clear
		// would only add flicker.
		paint(g);
	}

	// tekent eerst in een beeld buiten het scherm, zodat een animatie niet flikkert
	public void paint(Graphics scherm) {
		// At least 1x1, because BufferedImage refuses a zero size before the panel has been laid
		// out.
		BufferedImage beeld = new BufferedImage(Math.max(1, getWidth()), Math.max(1, getHeight()),
				BufferedImage.TYPE_INT_RGB);
		Graphics g = beeld.getGraphics();
		// Each run of the program starts at the middle, pen down in black, fill gray, with no open
		// surface.
		x = y = z = 0;
		pen = true;
		penkleur = Color.black;
		vulkleur = Color.gray;
		hoeken = null;
		delen.clear();
		// draaiingen binnen het tekenprogramma gelden alleen voor deze uitvoering
		Matrix3D vast = mat;
		mat = new Matrix3D(vast);
		baas.tekenprogramma();
		mat = vast;
		// A larger gemz counts as further away and is drawn first, so parts with a smaller gemz
		// cover it.
		delen.sort(Comparator.comparingDouble(p -> -p.gemz));
		g.setColor(getBackground());
		g.fillRect(0, 0, getWidth(), getHeight());
		for (Polygon3D p : delen) {
			if (!p.isLijn) {
				g.setColor(p.vulkleur);
				g.fillPolygon(p.pol);
			}
			if (p.isLijn || p.isOmlijnd) {
				g.setColor(p.lijnkleur);
				g.drawPolygon(p.pol);
			}
		}
		scherm.drawImage(beeld, 0, 0, null);
	}

	private int sx(double px) {
		// Screen coordinates are relative to the middle: px=0 maps to width/2.
		return (int) Math.round(getWidth() / 2.0 + px);
	}

	private int sy(double py) {
		return (int) Math.round(getHeight() / 2.0 + py);
	}

	/**
	 * methode naarVolgendPunt(): zet een stap in scherm-richtingen, gedraaid en
	 * geschaald door mat
	 */
	public void naarVolgendPunt(double dx, double dy, double dz) {
		Punt3D d = mat.maal(dx, dy, dz);
		// While a surface is open no line is drawn; the steps become its corners instead.
		if (hoeken == null && pen) {
			Polygon3D lijn = new Polygon3D();
			lijn.pol = new Polygon(new int[] {sx(x), sx(x + d.x)}, new int[] {sy(y), sy(y + d.y)}, 2);
			// The depth of a line is the z of its midpoint.
			lijn.gemz = z + d.z / 2;
			lijn.lijnkleur = penkleur;
			lijn.isLijn = true;
			delen.add(lijn);
		}
		x += d.x;
		y += d.y;
		z += d.z;
		if (hoeken != null) hoek();
	}

	// voegt de plaats als hoekpunt aan het open vlak toe, behalve een terugkeer naar het eerste
	private void hoek() {
		// A return to the first corner (summed distance below 1e-6) is not added again. A closed
		// square therefore has 4 corners, not 5.
		if (!hoeken.isEmpty() && Math.abs(x - hoeken.get(0).x) + Math.abs(y - hoeken.get(0).y)
				+ Math.abs(z - hoeken.get(0).z) < 1e-6) return;
		hoeken.add(new Punt3D(x, y, z));
		vlak.addPoint(sx(x), sy(y));
	}

	public void penAan() {
		pen = true;
	}

	public void penAan(String kl) {
		penAan(kleur(kl));
	}

	public void penAan(int r, int g, int b) {
		penAan(new Color(r, g, b));
	}

	private void penAan(Color kl) {
		penkleur = kl;
		pen = true;
	}

	public void penUit() {
		pen = false;
	}

	/**
	 * methode vulAan(): begint een vlak; de plaatsen van de schildpad tot vulUit()
	 * zijn de hoekpunten
	 */
	public void vulAan() {
		// The current position becomes the first corner. The outline flag is reset for each
		// surface.
		hoeken = new ArrayList<>();
		vlak = new Polygon();
		omlijnd = false;
		hoek();
	}

	public void vulAan(String kl) {
		vulAan(kleur(kl));
	}

	public void vulAan(int r, int g, int b) {
		vulAan(new Color(r, g, b));
	}

	private void vulAan(Color kl) {
		vulkleur = kl;
		vulAan();
	}

	/**
	 * methode vulUit(): sluit het open vlak af, gekleurd naar de hoek van zijn
	 * normaal met de kijkrichting
	 */
	public void vulUit() {
		// Without an open surface, vulUit() does nothing.
		if (hoeken == null) return;
		Polygon3D p = new Polygon3D();
		p.normaal = new Punt3D(0, 0, 0);
		for (int i = 0; i < hoeken.size(); i++) {
			Punt3D a = hoeken.get(i), b = hoeken.get((i + 1) % hoeken.size());
			// The normal is summed over the edges by Newell's method. A flat square in the screen
			// plane gets a normal along z only.
			p.normaal.x += (a.y - b.y) * (a.z + b.z);
			p.normaal.y += (a.z - b.z) * (a.x + b.x);
			p.normaal.z += (a.x - b.x) * (a.y + b.y);
			// The depth of the surface is the average z of its corners.
			p.gemz += a.z / hoeken.size();
		}
		Punt3D n = p.normaal;
		// licht is the cosine between the normal and the view direction, from 0 to 1. Facing the
		// viewer gives full colour, edge-on gives black. A zero normal gives NaN here, which the
		// int casts turn into black.
		double licht = Math.abs(n.z) / Math.sqrt(n.x * n.x + n.y * n.y + n.z * n.z);
		p.vulkleur = new Color((int) (vulkleur.getRed() * licht), (int) (vulkleur.getGreen() * licht),
				(int) (vulkleur.getBlue() * licht));
		p.lijnkleur = penkleur;
		p.isOmlijnd = omlijnd;
		// pol holds only the screen x,y of the corners, collected by hoek().
		p.pol = vlak;
		delen.add(p);
		hoeken = null;
	}

	/**
	 * methode tekenErbij(): het open vlak wordt omlijnd in de penkleur
	 */
	public void tekenErbij() {
		omlijnd = true;
	}

	public void achtergrondkleur(String kl) {
		setBackground(kleur(kl));
	}

	public void achtergrondkleur(int r, int g, int b) {
		setBackground(new Color(r, g, b));
	}

	/**
	 * Returns the polygon of the last vulAan(), even after vulUit().
	 */
	public Polygon geefVlak() {
		return vlak;
	}

	public void tekenOpnieuw() {
		repaint();
	}
}
