package com.i2.webdriver.rwadmin.pages;

import java.util.Hashtable;
import java.util.Map;
import java.util.TreeMap;

/** Stand-in for the host page server: builds the XML text of an answer, attributes in name order. */
public class XMLData
{
	private final StringBuilder _text = new StringBuilder();

	public void addStartTag(String name)
	{
		addStartTag(name, new Hashtable());
	}

	public void addStartTag(String name, Hashtable attrs)
	{
		open(name, attrs);
		_text.append("\n");
	}

	public void addEndTag(String name)
	{
		_text.append("</").append(name).append(">\n");
	}

	public void addString(String name, String text, Hashtable attrs)
	{
		open(name, attrs);
		_text.append(escape(text));
		addEndTag(name);
	}

	private void open(String name, Hashtable attrs)
	{
		_text.append('<').append(name);
		for(Map.Entry<Object, Object> attr : new TreeMap<Object, Object>(attrs).entrySet())
			_text.append(' ').append(attr.getKey()).append("=\"").append(escape(String.valueOf(attr.getValue()))).append('"');
		_text.append('>');
	}

	private static String escape(String text)
	{
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	public String toString()
	{
		return _text.toString();
	}
}
