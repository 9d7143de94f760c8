import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;

import com.valtebex.util.ProcessUtil;

/**
 * Prints the STDOUT of the command in its arguments, then serves on
 * port 8080 a servlet that answers each POST with its post data.
 */
public class Example extends HttpServlet
{
	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException
	{
		response.getWriter().print(com.valtebex.util.ServletUtil.readPostData(request));
	}

	public static void main(String[] args) throws Exception
	{
		System.out.print(ProcessUtil.pipeCommand(String.join(" ", args)));
		Server server = new Server(8080);
		ServletContextHandler context = new ServletContextHandler();
		context.addServlet(Example.class, "/");
		server.setHandler(context);
		server.start();
		server.join();
	}
}
