package ralvoto;

/**
 * klasse-encapsulatie van het frame van de schildpad: een 3x3-matrix, waarvan
 * de kolommen de eigen x-, y- en z-as in scherm-richtingen zijn
 */
public class Matrix3D {
	private final double[][] m = {{1, 0, 0}, {0, 1, 0}, {0, 0, 1}};

	Matrix3D() {}

	Matrix3D(Matrix3D a) {
		// Each row is cloned, so rotating or scaling the copy leaves the original's rows
		// unchanged.
		for (int i = 0; i < 3; i++) m[i] = a.m[i].clone();
	}

	/**
	 * methoden xdraai(), ydraai(), zdraai(): draaien het frame om de eigen x-, y- of z-as
	 */
	public void xdraai(double graden) {
		draai(2, 1, graden);
	}

	public void ydraai(double graden) {
		draai(2, 0, graden);
	}

	public void zdraai(double graden) {
		draai(0, 1, graden);
	}

	// draait de assen a en b in hun eigen vlak
	private void draai(int a, int b, double graden) {
		double c = Math.cos(Math.toRadians(graden)), s = Math.sin(Math.toRadians(graden));
		for (double[] rij : m) {
			// The old value of axis a is kept because rij[b] still needs it. Example: at 90
			// degrees c=0 and s=1, so the new a is -b and the new b is the old a.
			double ra = rij[a];
			rij[a] = c * ra - s * rij[b];
			rij[b] = c * rij[b] + s * ra;
		}
	}

	/**
	 * methode schaal(): vergroot het frame met factor s
	 */
	public void schaal(double s) {
		// All three axes are scaled, so every later step via maal() is s times longer. With s=2, a
		// step of 20 moves 40.
		for (double[] rij : m) for (int k = 0; k < 3; k++) rij[k] *= s;
	}

	// geeft de stap (dx,dy,dz) van het frame in scherm-richtingen
	Punt3D maal(double dx, double dy, double dz) {
		double[] r = new double[3];
		// Column k is axis k of the frame, so the result is dx*axis0 + dy*axis1 + dz*axis2.
		for (int i = 0; i < 3; i++) r[i] = m[i][0] * dx + m[i][1] * dy + m[i][2] * dz;
		return new Punt3D(r[0], r[1], r[2]);
	}
}
