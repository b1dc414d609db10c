package com.i2.webdriver.rwadmin.pages;

import com.i2.explore.xdapi.XDClass;
import com.i2.explore.xdapi.XDConnection;
import com.i2.ui.excalibur.ExcaliburComponent;
import com.i2.ui.utils.UIHelper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

/**
 * Stand-in for the host page server: serves the components of components.properties at /page on
 * localhost, each HTTP session with its own connection to the data of the xd.data file.
 */
public class PageServer extends HttpServlet
{
	private final Map<String, ExcaliburComponent> _components = new HashMap<>();
	private final Map<String, XDClass> _data;

	public PageServer(Map<String, XDClass> data) throws Exception
	{
		_data = data;
		Properties classNames = new Properties();
		try(InputStream in = PageServer.class.getResourceAsStream("/components.properties"))
		{
			classNames.load(in);
		}
		for(String name : classNames.stringPropertyNames())
		{
			ExcaliburComponent component = (ExcaliburComponent)Class.forName(classNames.getProperty(name))
					.getDeclaredConstructor().newInstance();
			component.setComponentName(name);
			_components.put(name, component);
		}
	}

	protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException
	{
		ExcaliburComponent component = _components.get(req.getParameter("component"));
		if(component == null)
		{
			resp.sendError(HttpServletResponse.SC_NOT_FOUND, "Unknown component");
			return;
		}
		HttpSession session = req.getSession();
		if(session.isNew())
			UIHelper.saveXDConnection(session, new XDConnection(_data));
		PageRequest pageRequest = new PageRequest(req);
		Hashtable attrs = new Hashtable();
		attrs.put("name", component.getComponentName());
		pageRequest.getXMLData().addStartTag("component", attrs);
		try
		{
			component.invoke(pageRequest);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			resp.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			resp.setContentType("text/plain;charset=UTF-8");
			resp.getWriter().write(String.valueOf(e.getMessage()));
			return;
		}
		pageRequest.getXMLData().addEndTag("component");
		resp.setContentType("text/xml;charset=UTF-8");
		resp.getWriter().write(pageRequest.getXMLData().toString());
	}

	/** Starts the server on localhost; port 0 takes a free port. */
	public static Server start(int port, String dataFile) throws Exception
	{
		Server server = new Server();
		ServerConnector connector = new ServerConnector(server);
		connector.setHost("localhost");
		connector.setPort(port);
		server.addConnector(connector);
		ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
		context.addServlet(new ServletHolder(new PageServer(XDConnection.load(Paths.get(dataFile)))), "/page");
		server.setHandler(context);
		server.start();
		return server;
	}

	public static void main(String[] args) throws Exception
	{
		start(Integer.getInteger("port", 8080), System.getProperty("xd.data", "stubs/sample-data.txt")).join();
	}
}
