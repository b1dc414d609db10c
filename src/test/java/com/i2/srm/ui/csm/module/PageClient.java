package com.i2.srm.ui.csm.module;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.i2.webdriver.rwadmin.pages.PageServer;

import java.io.StringReader;
import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Sends requests to the page server, started once on a free port with the sample data. Each
 * client keeps its own session cookie, like one browser.
 */
public class PageClient
{
	private static Server server;
	private final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

	public PageClient() throws Exception
	{
		synchronized(PageClient.class)
		{
			if(server == null)
				server = PageServer.start(0, "stubs/sample-data.txt");
		}
	}

	public HttpResponse<String> send(String query) throws Exception
	{
		int port = ((ServerConnector)server.getConnectors()[0]).getLocalPort();
		URI uri = URI.create("http://localhost:" + port + "/page?" + query.replace("|", "%7C"));
		return client.send(HttpRequest.newBuilder(uri).build(), HttpResponse.BodyHandlers.ofString());
	}

	/** The XML answer of a request that must succeed. */
	public Document get(String query) throws Exception
	{
		HttpResponse<String> response = send(query);
		assertEquals(200, response.statusCode(), response.body());
		return DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new InputSource(new StringReader(response.body())));
	}

	/** The text of every node that the XPath expression selects, in document order. */
	public static List<String> all(Document doc, String xpath) throws Exception
	{
		NodeList nodes = (NodeList)XPathFactory.newInstance().newXPath().evaluate(xpath, doc, XPathConstants.NODESET);
		List<String> values = new ArrayList<>();
		for(int i = 0; i < nodes.getLength(); i++)
			values.add(nodes.item(i).getTextContent());
		return values;
	}
}
