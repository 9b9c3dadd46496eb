/*
 * Holds fixed sample text for resumes and cover letters, plus a few view and file helpers. Four
 * string arrays supply ready-made cover letters, declarations, profile summaries and objective
 * statements, each entry returned verbatim with any placeholders left in. expandView and
 * collapseView start a height animation whose duration is tied to the view's size in
 * density-independent pixels. isPremiumUser reads a stored flag, and deleteRecursively removes a
 * file tree bottom-up. The only mutable shared state is the static int lastIndex.
 */
package app.resume2;

import android.view.View;
import android.view.animation.Animation;

import com.raldatra.cvmaker.MyApplication;

import java.io.File;

/**
 * Abstract with only static members, so it serves as a holder for constants and helpers and is not
 * instantiated.
 */
public abstract class ResumeUtils {
    /**
     * Five cover letters, indices 0 to 4. Each begins with a salutation line and a blank line and
     * ends with a sign-off line followed by the literal placeholder FirstName LastName. The line
     * breaks are part of the text, so anything rendering a letter must keep newlines. Bracketed
     * fields, XXX markers and generic company names are plain text that no method here fills in;
     * the caller has to replace them.
     */
    public static final String[] coverLetterTemplates = {
            "Dear Mr./Ms. Last Name:\n" +
                    "\n" +
                    "I am interested in the author's assistant position at ABC Company, as advertised in XXX. I am currently employed as legislative director for Assemblywoman XXXX, Chairperson of the NYS Assembly. I believe that the skills and experiences I have gained at this position make me an ideal candidate for the job of author’s assistant. As legislative director, I have developed strong writing and editing skills. For raldatra, one of my main duties is to prepare Assemblywoman XXXX’s personal legislation, which deals with issues related to her position as Senior Member of the NYS Assembly Standing Committee. This duty requires meticulous writing and editing skills, and an ability to convey complex legal ideas clearly. I have prepared dozens of pieces of legislation and received praise for the clarity of my writing. I have also gained extensive experience in legal and policy research – fields that you state the author’s assistant must be familiar with. My experience in the NYS Assembly has afforded me the opportunity to become familiar with the consolidated and unconsolidated laws of the State of New York. In particular, through my work with Assemblywoman XXXX, I have become heavily involved in the current welfare and Medicaid reform movement. I am always eager to learn more about state legislation, reading up on these topics on my own time to become more knowledgeable. I would love to bring this passion for policy and law to your company. I am confident that my experience in the Legislature and my research and writing skills qualify me for consideration. If you would like, I can provide you with current samples of my work. I have also enclosed my cvmaker. I look forward to meeting with you and discussing my qualifications in more detail.\n" +
                    "\n" +
                    "\n" +
                    "Sincerely,\n" +
                    "FirstName LastName",
            "Dear Mr./Ms. Last Name:\n" +
                    "\n" +
                    "I’m writing in response to your recently advertised position for a [role title]. I am very interested in this opportunity with [company] and believe that my qualifications, education and professional experience would make me a strong candidate for the position. I am a [insert personal characteristics] professional who [add more information on how you can add value to future company]. (You can insert short version of your career profile here). Enclosed is my cvmaker that more fully details my background and work experience, and how they relate to your position. As you can see, [pick out a few key details or experiences that align with the specific requirements of the advertised role]. I firmly believe that I can be a valuable asset to your team. I welcome the opportunity to speak with you about this position and how my experience could help [insert name of company] achieve its goals.\n" +
                    "Thank you in advance for your consideration.\n" +
                    "\n" +
                    "\n" +
                    "\n" +
                    "Sincerley,\n" +
                    "FirstName LastName",
            "Dear Mr./Ms. Last Name:\n" +
                    "\n" +
                    "Having worked within the industry for over [INSERT YEARS EXPERIENCE], I have developed a wide range of skills that would meet, and exceed the expectations for the role. During my career I have had many achievements, including [INSERT KEY ACHIEVEMENT]. I am currently unemployed and would relish the opportunity to immediately bring this level of success to your company. If you would like to get in touch to discuss my application and to arrange an interview, you can contact me via [INSERT PHONE NUMBER OR EMAIL ADDRESS].\n" +
                    "I look forward to hearing from you soon.\n" +
                    "\n" +
                    "\n" +
                    "\n" +
                    "Sincerely,\n" +
                    "FirstName LastName",
            "Dear Mr./Ms. Last Name:\n" +
                    "\n" +
                    "I found your posting on Monster for a network administrator and knew I wanted to apply immediately. ABC Corporation’s reputation for responsive service and proactive support differentiates your company from the rest, and I would like to be part of your dynamic team. Since graduating from XYZ College with a BS in computer science, I have worked for three years as a network administrator for DEF Company. In this role, I am valued as a solutions-focused manager of networks, IT systems, user support functions and technology projects. I have experience in all areas covered in your job ad, including:\n" +
                    "Network and Server Design and Administration\n" +
                    "LAN, WAN, VPN, SAN and VoIP Infrastructure\n" +
                    "Network Analysis and Optimization\n" +
                    "System Security, Disaster Recovery and Business Continuity Plans\n" +
                    "Cloud Computing and Data Storage\n" +
                    "Enterprise System and Software Implementations\n" +
                    "Known as a keen technical trouble-shooter, I am dedicated to providing cost-effective and expedient solutions optimizing network stability and security; improving performance of systems and equipment; and resolving issues such as network crashes, system slowdowns and virus outbreaks. At DEF Company, I provide world-class service technical support in an enterprise environment, and I am confident I would quickly become a productive network administrator at ABC Corporation. If you agree, please call me at (555) 555-5555 to set up an interview.\n" +
                    "I look forward to your response.\n" +
                    "\n" +
                    "\n" +
                    "Sincerely,\n" +
                    "FirstName LastName",
            "Dear Mr./Ms. Last Name:\n" +
                    "\n" +
                    "With substantial talent-acquisition experience spanning in-house and agency settings for candidates across a range of job functions and industries, I am the “total package hire” you are seeking for your corporate recruiter opening advertised on Monster. I offer 15 years of experience recruiting for entry-level through C-suite executive positions, and have managed full-cycle recruiting for hundreds of exempt and non-exempt search engagements, including:\n" +
                    "Executive recruiting of CEOs, CFOs, COOs, CIOs and CMOs for mid-size and large companies.\n" +
                    "Technical and skilled trades recruiting of IT, mechanical, construction and engineering pros.\n" +
                    "High-volume staffing for offices, warehouses, helpdesks, call centers and hotels.\n" +
                    "Mid- and senior-level management recruiting for sales, marketing, operations, technology, finance and HR positions within manufacturing, banking, retail, software, pharma-tech and healthcare sectors.\n" +
                    "Regarded as a value-adding business partner in meeting the human capital needs of my employers and client companies, I excel at working with hiring managers to define workforce needs, job requirements and ideal candidate profiles. I cost-effectively source, screen and procure right-fit candidates using industry networking, social media, applicant tracking systems (ATS) and other technology-based tools. Backed by a BA in human resources management and training in employment law, EEO and HR best practices, I manage all phases of the selection process. My knowledge and experience includes:\n" +
                    "Talent Pool Diversity | Candidate Sourcing | Advanced Boolean Searches\n" +
                    "Résumé Screening | Reference Checks | Behavioral-Based Interviewing\n" +
                    "Offer Negotiations | Employment Contracts | Orientation and Onboarding\n" +
                    "I would like to discuss ways to support ABC Company’s continued growth by delivering qualified top-quality candidates to your hiring managers. You may reach me at (555) 555-5555 or email applicant@mail.example. Thank you.\n" +
                    "\n" +
                    "\n" +
                    "\n" +
                    "Sincerely,\n" +
                    "FirstName LastName",
    };
    /**
     * Ten one-sentence declarations, indices 0 to 9; any other index throws
     * ArrayIndexOutOfBoundsException. They carry no bracketed placeholders. Not every entry ends
     * with a period, so text appended after one cannot assume terminal punctuation.
     */
    public static final String[] declarationTexts = {
            "I hereby declare that the above-mentioned information is correct up to my knowledge and I bear the responsibility for the correctness of the above-menyioned particulars.",
            "I hereby declare that the above written particulars are true to the best of my knowledge and belief.",
            "I hereby declare that the above mentioned details are true to the best of my knowledge.",
            "I hereby declare that all the details furnished above are true to the best of my knowledge and belief",
            "I hereby declare that the above furnished information is authentic to the best of my knowledge.",
            "All the information mentioned in the resume are correct to the best of my knowledge and believe.",
            "I hereby clarify that information provided above is true to my belief and knowledge.",
            "I hereby declare that the above furnished information is true to the best of my knowledge and that I will be held responsible for any deviation from them at a later stage.",
            "I hereby declare that the information mentioned above is correct up to my knowledge and bear the responsibility for the correctness of the mentioned particulars.",
            "I hereby declare that all above-mentioned information is in accordance with fact or truth up to my knowledge and I bear the responsibilities for the correctness of the above mentioned particulars."
    };
    /**
     * Seventeen profile summaries, indices 0 to 16, each one paragraph without line breaks.
     * Generic employer names such as ABC Inc. and fixed years of experience stay as literal text.
     * When picking an entry by a random or stored index, bound it by profileSummaries.length so
     * the range stays 0 to length minus 1.
     */
    public static final String[] profileSummaries = {
            "An MBA with specialization in online marketing, working knowledge of Google Analytics and Adwords, and 4 years experience in developing and managing marketing campaigns seek the role of Online Marketing Manager with ABC Inc. to provide thought leadership and implement best practices for digital marketing.",
            "Seeking a position of Junior Financial Analyst to work in a fast-paced and challenging environment, where 5 years of experience, solid analytical and quantitative skills, accompanied with a strong passion for the finance industry can be put to use to enable accurate financial decision-making.",
            "Seeking the position of Regional Sales Manager where 5 years of sales experience can be put to use to identify sales opportunities through sales activation, people management, relationship development, and networking to improve sales bottom line and increase company revenue.",
            "Desirous of the position of Senior Sales Manager at ABC Ltd. where skills and expertise can be utilized to increase profitability and annual sales volume. Possess professional sales certifications, sales qualities, and superior communication skills.",
            "To further the cause of education by implementing successful teaching practices learned over the past 5 years of working as a pre-school teacher with students of different backgrounds and cultures.",
            "Secure a responsible position in the HR department, sharing my 4 years of experience in end-to-end recruitment and sourcing, performance management and employee engagement framework, along with interpersonal skills and an ability to work across multiple stakeholders to further the growth of the company.",
            "Detail-oriented Civil Engineer with 5+ years of experience in managing different phases of engineering operations, looking for a managerial position at ABC Company. Capable of handling multiple projects at a time with minimum supervision. Motivated to offer the highest quality of services with a complete focus on safety, environmental, and health issues.",
            "2 years of working experience as a Junior Advocate in District and Session Court (home development, land development, commercial property development projects). Seeking a more challenging role in a similar environment.",
            "Innovative and result-driven creative Designer with remarkable experience in designing AutoCAD floor plans, elevations, and ceiling plans is looking for similar roles and responsibilities in a challenging environment of the hospitality industry.",
            "Highly energetic Travel Consultant with 4 years of professional experience in the tour and travel industry. Seeking a role where preparing travel itineraries, making domestic air arrangements for groups and individuals, and resolving customers’ complaints are major job responsibilities.",
            "A Mass Communication graduate with 2 years of full-time experience working as a journalist for a local daily newspaper and covering spontaneous and anticipated news for online and print media. Looking for a challenging role in a growth-conducive environment where hard work receives rewards and recognition.",
            "An MBA graduate with specialization in Marketing. Seeking the role of Area Sales Manager where I can use 5 years of sales experience to identify new markets, provide sales support to a wide network of manufacturers and employees, and launch various sales campaigns.",
            "To continue my career with an organization that will utilize my MANAGEMENT, SUPERVISION & ADMINISTRATIVE skills to benefit mutual growth and success.",
            "To obtain a challenging position in a high quality engineering environment where my resourceful experience and academic skills will add value to organizational operations.",
            "Secure a responsible position in account management and serve as an account representative sharing my breadth of experience and abilities effecting mutual employee and employer growth and success.",
            "An able, enthusiastic, skilled, and reliable computer technician seeking a position that reflects my experience, skills, and personal attributes including dedication, meeting goals, creativity, and the ability to follow through",
            "My goal is to obtain a dynamic, challenging opportunity that contributes to the outstanding success of the business via 15+ years Information Technology experience from various global industries."
    };
    /**
     * Static and non-final, so a value set by one caller is seen by every later caller until the
     * process ends; a new process starts it at 0 again. No method of this class reads or writes
     * it.
     */
    public static int lastIndex = 0;
    /**
     * Seventeen objective statements, indices 0 to 16, kept separate from profileSummaries. One
     * entry contains the bracketed field [your profession] that must be replaced by hand; the
     * others have no bracketed fields.
     */
    public static final String[] objectiveStatements = {
            "Looking for a challenging role in a reputable organization to utilize my technical, database, and management skills for the growth of the organization as well as to enhance my knowledge about new and emerging trends in the IT sector.",
            "Desirous of an IT Service Management role in a challenging workplace that welcomes innovative ideas and offers growth opportunities and positive environment for accomplishing projects. Hold B.Tech in Computer Science from XYZ University.",
            "An excellent academic record, ability to understand and test software, working knowledge of Azure, and a strong understanding of core internet technologies. I seek to work as a System Engineer to further my knowledge in the IT domain and utilize my skills.",
            "Seeking the position of Elementary English Teacher in a progressive institution to apply my strong knowledge of the subject and help students attain their highest potential.",
            "Highly energetic and committed professional teacher with strong academic background and practical experience in modern and innovative teaching techniques seeks to provide top quality knowledge to students.",
            "With a Management degree from AB University and an internship experience at a renowned MNC, I have developed solid leadership and management skills; Seeking a management position to bring forth innovative ideas, analytical approach along with superior product knowledge and organizational abilities.",
            "Human Resource Management Professional seeks an opportunity where experience in staffing, employee relations, project management, and superior communication skills will enhance overall strategic plan and direction of an organization.",
            "Highly motivated individual and a certified digital marketer with strong SEO and SEM skills, attention to detail, and a solid online marketing background looking to obtain a position of SEO Specialist with XYZ company.",
            "A resourceful individual with a proven track record in implementing successful marketing strategies, boosting organic traffic, and improving search rankings seeks a position of Marketing Associate at ABC company to maximize brand awareness and revenue through integrated marketing communications.",
            "Ambitious and self-motivated individual with 4 years of professional experience, excellent knowledge of financial modeling and reporting, and working knowledge of Tally and SAP seek a position of Finance and Accounts Manager at ABC Ltd. Hold an MBA in Finance from CBA University.",
            "Detail-oriented accountant seeks a similar position at ABC Company to further enhance my knowledge of tax and accounting software, computation, problem-solving, and analytical skills.",
            "Desirous of making a career in Financial Management at XYZ Finance Management Company to gain experience in multiple financial functions. Possess industry-recognized certifications.",
            "To work for an organization which provides me the opportunity to improve my skills and knowledge to growth along with the organization objective.",
            "Seeking challenging career in [your profession] Sector to get a position of responsibility, using my professional skills and efficiency to communicate my ideas and views and commit myself for achieving organizational objectives with the team effort and my positive attitude and performance.",
            "I aspire for a challenging position in a professional Organization where I can enhance my professional skills and strengthen my performance in adding with Organization’s motto. Myself a self motivated achiever with an ability to plan and execute.",
            "To ensue a highly profitable career, seeking for a challenging job and healthy work environment where I can utilize my skills, experience and knowledge efficiently for organizational goal.",
            "Join a dynamic and progressive organization offering ample opportunities of diversified exposure where I can apply and enhance my professional skills."
    };

    /**
     * Relies on the height from the view's last measure pass, so it is meant for a view that has
     * already been laid out. For an unmeasured view the height is 0, and both the height passed on
     * and the duration are 0.
     */
    public static void collapseView(View view) {
        int measuredHeight = view.getMeasuredHeight();
        // Passes 1 as the third argument, where expandView passes 0 with the same kind of view and
        // height arguments.
        Animation anim = new HeightAnimation(view, measuredHeight, 1);
        // Duration in milliseconds equals the height in density-independent pixels, so taller
        // views animate longer. Example: 300 px at density 2.0 is 150 dp, giving 150 ms. The int
        // cast truncates, so 301 px also gives 150 ms.
        anim.setDuration((int) (measuredHeight / view.getContext().getResources().getDisplayMetrics().density));
        // startAnimation only schedules the animation and returns at once; its frames run later on
        // the UI thread.
        view.startAnimation(anim);
    }

    /**
     * The view must be attached to a parent that is itself a View and has been laid out, because
     * the parent's width drives the measurement.
     */
    public static void expandView(View view) {
        // Measures with the parent's width as an exact width and an unspecified height, so the
        // view reports the full height its content needs at that width, whatever height its layout
        // params currently hold. An unlaid parent has width 0, so the view is measured at zero
        // width. A parent that is not a View makes the cast throw ClassCastException.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Read before the height is forced to 0 below, so it holds the target height for the
        // animation.
        int measuredHeight = view.getMeasuredHeight();
        // Start from zero height and grow to the measured height
        view.getLayoutParams().height = 0;
        // The height is zeroed before the view is made visible, so it appears starting from zero
        // height rather than at its full or earlier size. A view that was GONE takes part in
        // layout again from here.
        view.setVisibility(View.VISIBLE);
        // Passes 0 where collapseView passes 1, with the freshly measured height as the size.
        Animation anim = new HeightAnimation(view, measuredHeight, 0);
        // Same duration rule as collapseView: 480 px at density 3.0 is 160 dp, so the expansion
        // runs 160 ms.
        anim.setDuration((int) (measuredHeight / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(anim);
    }

    /**
     * Reads MyApplication.prefs on every call and caches nothing, so a newly saved value is seen
     * the next time this runs.
     */
    public static boolean isPremiumUser() {
        // false is the fallback for a missing value, so without a stored flag the user is treated
        // as not premium. The key must match, character for character, the key used wherever the
        // flag is saved.
        return MyApplication.prefs.getBoolean("resume_maker_is_premium", false);
    }

    /**
     * Returns whether the starting file itself was removed; a path that does not exist gives
     * false. Results for children are discarded, but a child that could not be deleted leaves its
     * parent non-empty. The parent's delete then fails too, so such a failure shows up as false
     * here.
     */
    public static boolean deleteRecursively(File file) {
        // listFiles returns null when a directory cannot be listed, and the null check then skips
        // the loop. If that directory still has entries, the final delete returns false.
        if (file.isDirectory() && file.listFiles() != null) {
            for (File child : file.listFiles()) {
                // Children are removed first because File.delete only removes a directory once it
                // is empty. Each nesting level adds one stack frame.
                deleteRecursively(child);
            }
        }
        // Runs for plain files and directories alike; a directory is removed only if everything
        // inside it was removed above.
        return file.delete();
    }
}
