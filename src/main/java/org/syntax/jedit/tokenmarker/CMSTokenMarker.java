package org.syntax.jedit.tokenmarker;

/**
 * Token marker for CMS text, which is HTML page content.
 */
public class CMSTokenMarker extends HTMLTokenMarker
{
}
