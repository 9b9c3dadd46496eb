package app.resume2;

import android.os.Environment;
import java.io.File;
import java.util.ArrayList;

/** What the editor's tabs, their edit screens and the PDF task share while a résumé is open. */
public class ResumeData {
    /** Where the résumé folders (and their PDFs) go: "Download/CV Builder" on external storage. */
    public static String pdfDirectoryPath = Environment.getExternalStorageDirectory() + File.separator + "Download/CV Builder";
    /** The chosen template, 1-18. */
    public static int templateIndex;
    /** 1 where a section has content (0 contact, 1 mission, 2 academics, 3 experience, 4 projects, 5 lists, 6 references, 7 industrial). */
    public static int[] addSection = new int[8];
    public static boolean filterFlag;

    public static ArrayList<String> degrees = new ArrayList<>();
    public static ArrayList<String> institutes = new ArrayList<>();
    public static ArrayList<String> marks = new ArrayList<>();
    public static ArrayList<String> marksTypes = new ArrayList<>();
    public static ArrayList<String> passingStatuses = new ArrayList<>();
    public static ArrayList<String> passingYears = new ArrayList<>();

    public static ArrayList<String> organizations = new ArrayList<>();
    public static ArrayList<String> designations = new ArrayList<>();
    public static ArrayList<String> employmentStatuses = new ArrayList<>();
    public static ArrayList<String> durationsFrom = new ArrayList<>();
    public static ArrayList<String> durationsTo = new ArrayList<>();
    public static ArrayList<String> roles = new ArrayList<>();

    public static ArrayList<String> projectTitles = new ArrayList<>();
    public static ArrayList<String> projectDescriptions = new ArrayList<>();
    public static ArrayList<String> projectRoles = new ArrayList<>();
    public static ArrayList<String> projectDurations = new ArrayList<>();
    public static ArrayList<String> projectTeamSizes = new ArrayList<>();

    public static ArrayList<String> referenceFullNames = new ArrayList<>();
    public static ArrayList<String> referenceEmails = new ArrayList<>();
    public static ArrayList<String> referenceDesignations = new ArrayList<>();
    public static ArrayList<String> referenceOrganizations = new ArrayList<>();
    public static ArrayList<String> referencePhones = new ArrayList<>();
}
