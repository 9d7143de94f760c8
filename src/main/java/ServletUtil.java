import java.io.BufferedReader;
import java.io.IOException;

import javax.servlet.http.HttpServletRequest;

/**
 * This class includes a static method to read all of the POST data and
 * return it in a string.  This is most often used to read XML.
 */

public class ServletUtil
{
	/**
	 * This method reads all post data from the request, and returns
	 * it in a String.  The HttpServletRequest object can only be read
	 * once, so this method should only be called once.  If it gets
	 * called more than once, the 2nd and later calls will 
	 * return an empty String because the stream has already been read.
	 * 
	 * @param 		request  	The request from which the post data will be read.
     */
    public static String readPostData(HttpServletRequest request) throws IOException
    {
		// readLine strips "\n", "\r\n" or "\r" terminators, so a body of "a\r\nb\n" comes back as
		// "a\nb".
		BufferedReader br = request.getReader();
		StringBuffer retval = new StringBuffer();
		String textLine = null;
		// Starts empty and becomes "\n" after the first line, so lines are joined without a
		// trailing newline. An empty body returns "".
		String separator = "";
		while (true)
		{
    		textLine = br.readLine();
    		if (textLine != null)
    		{
        		retval.append(separator).append(textLine);
        		separator = "\n";
    		}
			else
			{
        		break;
			}
		}
		return retval.toString();
    }

}

/* vi: set tabstop=4: */
