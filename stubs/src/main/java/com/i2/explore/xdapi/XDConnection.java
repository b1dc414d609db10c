package com.i2.explore.xdapi;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the host data API: a connection to the data server, here an in-memory store
 * loaded from a data file (its format is at the top of stubs/sample-data.txt).
 */
public class XDConnection
{
	private final Map<String, XDClass> _classes;

	public XDConnection(Map<String, XDClass> classes)
	{
		_classes = classes;
	}

	public XDClass getXDClassByDBName(String dbName) throws XDException
	{
		XDClass xdClass = _classes.get(dbName);
		if(xdClass == null)
			throw new XDException("Class not found: " + dbName);
		return xdClass;
	}

	public XDObject getXDObject(String objectID)
	{
		return objectID == null ? null : new XDObject(objectID);
	}

	/** Reads form, prop and row lines; prop and row lines belong to the form line above them. */
	public static Map<String, XDClass> load(Path file) throws IOException
	{
		Map<String, XDClass> classes = new HashMap<>();
		XDForm form = null;
		for(String line : Files.readAllLines(file, StandardCharsets.UTF_8))
		{
			line = line.trim();
			if(line.equals("") || line.startsWith("#"))
				continue;
			String[] words = line.split("\\s+", 2);
			String[] fields = Arrays.stream(words[1].split("\\|", -1)).map(String::trim).toArray(String[]::new);
			if(words[0].equals("form"))
			{
				form = new XDForm(fields[1], fields.length > 2 && fields[2].equals("default"));
				classes.computeIfAbsent(fields[0], XDClass::new)._forms.add(form);
			}
			else if(words[0].equals("prop"))
				form._properties.add(new XDFormProperty(fields, form._properties.size()));
			else if(words[0].equals("row"))
				form._rows.add(fields);
		}
		return classes;
	}
}
