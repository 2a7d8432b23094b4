package de.mitavo.util.lang;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The SI prefixes, each with its symbol and power of ten; micro is written "u".
 */
public enum UnitPrefix
{
	YOTTA("Y",24), ZETTA("Z",21), EXA("E",18), PETA("P",15), TERA("T",12), GIGA("G",9), MEGA("M",6),
	KILO("k",3), HECTO("h",2), DECA("da",1), DECI("d",-1), CENTI("c",-2), MILLI("m",-3), MICRO("u",-6),
	NANO("n",-9), PICO("p",-12), FEMTO("f",-15), ATTO("a",-18), ZEPTO("z",-21), YOCTO("y",-24);

	private static final Map<String,UnitPrefix> bySymbol=new LinkedHashMap<>();

	static
	{
		for(UnitPrefix prefix:values())
			bySymbol.put(prefix.symbol,prefix);
	}

	private final String symbol;
	private final int power;

	UnitPrefix(String symbol, int power)
	{
		this.symbol=symbol;
		this.power=power;
	}

	/**
	 * @return the symbols that may follow a number.
	 */
	public static Set<String> getPrefixes()
	{
		return Collections.unmodifiableSet(bySymbol.keySet());
	}

	/**
	 * @return the prefix with that symbol (case matters), or null.
	 */
	public static UnitPrefix get(String symbol)
	{
		return bySymbol.get(symbol);
	}

	/**
	 * @return value times 10 to the power of this prefix, e.g. 12000 for 12 kilo.
	 */
	public double toBase(double value)
	{
		return BigDecimal.valueOf(value).scaleByPowerOfTen(power).doubleValue();
	}
}
