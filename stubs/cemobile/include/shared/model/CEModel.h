// Stand-in for the CEMobile SDK (stubs/cemobile): what every generated model header uses.
#pragma once
#include <memory>
#include <string>
#include <vector>

namespace CEMobileSDK {
// A string member: set from a std::string or a C string; a null C string leaves it null.
struct CEString {
    std::string s;
    bool null = true;
    void set(const char* v) { null = !v; s = v ? v : ""; }
    void set(const std::string& v) { null = false; s = v; }
    const char* c_str() const { return null ? nullptr : s.c_str(); }
};
}  // namespace CEMobileSDK
