/*
 * Five hammer kinds, each pairing a speed read from the main config with a fixed dimension of 3.
 */
package fr.zenmelio.hammer.utils;

import fr.zenmelio.hammer.main.Main;

public enum Data {

	/**
	 * Speeds are read once, when this enum first loads, so the plugin instance must exist by then.
	 * A missing key gives 0. Reloading the config leaves the stored speeds unchanged unless
	 * setVitesse is called.
	 */
	StoneHammer(Main.getInstance().getConfig().getInt("Hammer.StoneHammer.Vitesse.vitesse"), 3),
	IronHammer(Main.getInstance().getConfig().getInt("Hammer.IronHammer.Vitesse.vitesse"), 3),
	GoldenHammer(Main.getInstance().getConfig().getInt("Hammer.GoldenHammer.Vitesse.vitesse"), 3),
	DiamondHammer(Main.getInstance().getConfig().getInt("Hammer.DiamondHammer.Vitesse.vitesse"), 3),
	NetheriteHammer(Main.getInstance().getConfig().getInt("Hammer.NetheriteHammer.Vitesse.vitesse"), 3);

	private int vitesse;
	private int dimension;

	Data(int vitesse, int dimension) {

		setVitesse(vitesse);
		setDimension(dimension);

	}

	public int getVitesse() {

		return vitesse;

	}

	public void setVitesse(int vitesse) {

		this.vitesse = vitesse;

	}

	public int getDimension() {

		return dimension;

	}

	public void setDimension(int dimension) {

		this.dimension = dimension;

	}

}
