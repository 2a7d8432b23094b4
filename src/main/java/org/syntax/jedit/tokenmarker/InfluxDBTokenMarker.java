/*
 * Extends the SQL marker with an InfluxQL keyword table. A static block fills one shared map,
 * marking statement and clause words as KEYWORD1 and function names as KEYWORD2. Every instance
 * hands that same map to the SQL marker's constructor.
 */
package org.syntax.jedit.tokenmarker;

import org.syntax.jedit.KeywordMap;

/**
 * Token marker for InfluxQL: statement and clause words are KEYWORD1, functions KEYWORD2, in any
 * case.
 */
public class InfluxDBTokenMarker extends SQLTokenMarker
{
	/**
	 * The true flag makes lookups ignore case, which is why the lower-case "show measurements" is
	 * still marked.
	 */
	private static final KeywordMap keywords=new KeywordMap(true);

	static
	{
		for(String word:("SELECT FROM WHERE GROUP BY ORDER LIMIT OFFSET SLIMIT SOFFSET INTO AND OR AS ASC DESC"
			+" FILL TZ SHOW CREATE DROP DELETE ALTER GRANT REVOKE ON WITH DATABASE DATABASES MEASUREMENT"
			+" MEASUREMENTS SERIES TAG FIELD KEY KEYS VALUES RETENTION POLICY POLICIES DURATION REPLICATION"
			+" SHARD DEFAULT USER USERS CONTINUOUS QUERY QUERIES BEGIN END RESAMPLE EVERY FOR KILL EXPLAIN"
			+" ANALYZE").split(" "))
			keywords.add(word,Token.KEYWORD1);
		for(String function:("COUNT DISTINCT INTEGRAL MEAN MEDIAN MODE SPREAD STDDEV SUM BOTTOM FIRST LAST MAX"
			+" MIN PERCENTILE SAMPLE TOP DERIVATIVE DIFFERENCE ELAPSED MOVING_AVERAGE NON_NEGATIVE_DERIVATIVE"
			+" CUMULATIVE_SUM NOW TIME").split(" "))
			keywords.add(function,Token.KEYWORD2);
	}

	public InfluxDBTokenMarker()
	{
		super(keywords);
	}
}
