package com.valtebex.util;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.Test;

/**
 * Posts a body of several lines to a servlet in Jetty that reads it twice.
 */
public class ServletUtilTest
{
	@Test
	public void readsPostDataOnce() throws Exception
	{
		Server server = new Server(0);
		ServletContextHandler context = new ServletContextHandler();
		context.addServlet(new ServletHolder(new HttpServlet()
		{
			@Override
			protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException
			{
				String first = ServletUtil.readPostData(request);
				response.getWriter().print(first + "|" + ServletUtil.readPostData(request));
			}
		}), "/");
		server.setHandler(context);
		try
		{
			server.start();
			int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
			HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port + "/").openConnection();
			connection.setDoOutput(true);
			try (OutputStream out = connection.getOutputStream())
			{
				out.write("<a>\n<b/>\r\n</a>\n".getBytes("UTF-8"));
			}
			assertEquals("<a>\n<b/>\n</a>|", new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next());
		}
		finally
		{
			server.stop();
		}
	}
}
