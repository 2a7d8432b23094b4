package de.mitavo.model;

/**
 * Implemented by objects that show an icon beside their name in a list.
 */
public interface IconProvider
{
	/**
	 * @return class-path name of the 48x48 icon.
	 */
	public String provideResourceName();
}
