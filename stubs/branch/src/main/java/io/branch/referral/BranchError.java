// Stand-in for Branch SDK 5 BranchError: the app only tests it against null; the stand-in never fails.
package io.branch.referral;

public class BranchError {
}
