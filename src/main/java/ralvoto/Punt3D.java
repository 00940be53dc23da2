package ralvoto;

/**
 * klasse-encapsulatie van een punt of vector in 3D
 */
class Punt3D {
	/**
	 * The fields are public and mutable; vulUit() adds to a normal's fields in place.
	 */
	public double x, y, z;

	Punt3D(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
